// Stand-in for CameraX's RequestWithCallback (renamed): a take-picture request's abort flag,
// capture completer and user callback.
package processing;

import futures.Completer;

public final class ProcessingState {
    public final CaptureCallbackState callbackState;
    public final Completer captureCompleter = new Completer();
    public boolean aborted;
    public boolean complete;

    public ProcessingState(CaptureCallbackState callbackState) {
        this.callbackState = callbackState;
    }

    public void markComplete() {
        if (complete) {
            throw new IllegalStateException("The callback can only complete once.");
        }
        complete = true;
    }
}
