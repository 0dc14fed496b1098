/*
 * Defers a capture-progress notification. The constructor stores the session, request and partial
 * result, and run later hands them to the adapter's delegate, so the callback can be posted to
 * whatever executor runs this Runnable.
 */
package camera.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressTask implements Runnable {
    public final int kind;
    public final camera.callback.CameraCaptureListener callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressTask(camera.pipe.CaptureCallbackAdapter callback, CameraCaptureSession session, CaptureRequest request, CaptureResult result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        // Every kind value, zero or any other, forwards the same three stored objects to
        // onCaptureProgressed. The cast holds because the constructor only accepts a
        // CaptureCallbackAdapter.
        switch (kind) {
            case 0:
                ((camera.pipe.CaptureCallbackAdapter) callback).delegate.onCaptureProgressed(session, request, result);
                return;
            default:
                ((camera.pipe.CaptureCallbackAdapter) callback).delegate.onCaptureProgressed(session, request, result);
                return;
        }
    }
}
