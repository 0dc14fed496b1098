// Stands in for CameraX's renamed UseCaseConfigFactory (not on Maven Central): only its type is used.
package Q;

public interface a1_2 {
}
