// Stands in for CameraX's renamed ImageReaderProxy (not on Maven Central): called members only.
package Q;

public interface l0 {
    K.l0 acquireLatestImage();
}
