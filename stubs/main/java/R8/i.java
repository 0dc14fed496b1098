// Stands in for CameraX camera-camera2-pipe's renamed Camera2 options builder (not served): t builds
// the config. Called members only.
package R8;

public class i {
    public i(int kind) {
    }

    /** The same renamed name also stands for AndroidX core's SoftwareKeyboardControllerCompat over a
     * view (app.sheet): only its construction is called; F2.L0_2 takes the served one from the window. */
    public i(android.view.View view) {
    }

    public A.a_2 t() {
        return new A.a_2();
    }
}
