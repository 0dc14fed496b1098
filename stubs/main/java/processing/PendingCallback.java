// Stand-in for the runnables CameraX's TakePictureRequest queues on the callback executor
// (renamed): kind 0 a postview bitmap, kind 2 a captured image.
package processing;

public final class PendingCallback implements Runnable {
    public final CaptureCallbackState state;
    public final Object value;
    public final int kind;

    public PendingCallback(CaptureCallbackState state, Object value, int kind) {
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            state.callback.onCaptured(value);
        } else {
            state.callback.onPostview(value);
        }
    }
}
