// Stands in for CameraX's renamed UseCaseConfig.Builder (not on Maven Central): only its type is used.
package Q;

public interface W0_2 {
}
