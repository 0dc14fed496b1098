// Stands in for CameraX's renamed ImageProxy (not on Maven Central): only its type is used.
package K;

public class l0 {
}
