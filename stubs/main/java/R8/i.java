// Stands in for CameraX camera-camera2-pipe's renamed Camera2 options builder (not served): t builds
// the config. Called members only.
package R8;

public class i {
    public i(int kind) {
    }

    public A.a_2 t() {
        return new A.a_2();
    }
}
