// Stands in for CameraX's renamed CameraCaptureCallback (not on Maven Central): e is
// onCaptureCompleted, a onCaptureCancelled. Called members only.
package Q;

public abstract class p_2 {
    public void e(Object result) {
    }

    public void a(Object result) {
    }
}
