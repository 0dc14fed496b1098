// Stands in for CameraX's renamed UseCaseConfig (not on Maven Central): its option keys u (session
// option unpacker) and D (capture type); k is getConfig, p getCaptureType.
package Q;

public interface X0_2 {
    Object u = "camerax.core.useCase.sessionConfigUnpacker";
    Object D = "camerax.core.useCase.captureType";

    V_2 k();

    Z0_2 p();
}
