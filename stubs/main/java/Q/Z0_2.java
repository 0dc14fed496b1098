// Stands in for CameraX's renamed UseCaseConfigFactory.CaptureType (not on Maven Central).
package Q;

public enum Z0_2 {
    METERING_REPEATING
}
