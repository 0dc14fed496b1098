// Stands in for CameraX's renamed ImageReaderProxy.OnImageAvailableListener (not on Maven Central).
package Q;

public interface k0_2 {
    void b(l0 reader);
}
