// Stands in for CameraX's renamed ImageInputConfig (not on Maven Central): l is getInputFormat.
package Q;

public interface i0_2 {
    int l();
}
