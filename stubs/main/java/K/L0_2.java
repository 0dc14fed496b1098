// Stands in for CameraX's renamed SurfaceRequest (not on Maven Central): only its type is used.
package K;

public class L0_2 {
}
