// Stands in for an executor under the renamed name camera.io.ReleasableHandle whose close the desugaring library
// supplies (camera.capture.ObjectUtils.closeService*): a closeable resource.
package camera.io;

public interface ReleasableHandle extends AutoCloseable {
}
