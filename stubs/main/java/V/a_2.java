// Stands in for CameraX's renamed AsyncFunction (not on Maven Central): called members only.
package V;

public interface a_2 {
    H6.d_2 apply(Object input) throws Exception;
}
