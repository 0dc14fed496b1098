// Stand-in for CameraX's TakePictureRequest (renamed): the user callback and its executor.
package processing;

import java.util.concurrent.Executor;

import photo.CaptureCallbackHolder;

public final class CaptureCallbackState {
    public final Executor executor;
    public final CaptureCallbackHolder callback;

    public CaptureCallbackState(Executor executor, CaptureCallbackHolder callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
