// Stands in for an executor under the renamed name app.camera.CameraResource whose close the desugaring library
// supplies (camera.capture.ObjectUtils.closeService*): a closeable resource.
package app.camera;

public interface CameraResource extends AutoCloseable {
}
