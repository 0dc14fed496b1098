package app.capture3;

import java.util.Collections;

import nl.galtatia.ocr.vizcapture.api.CaptureCompletion;
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration;
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;
import nl.galtatia.ocr.vizcapture.api.VisualDocumentCaptureCallback;

/**
 * Posted to the view's main handler when the engine could not be started (kind 17): the active
 * request ends as a FAILURE with the cause and no result. Without a callback or an active request
 * nothing is reported.
 */
public final class ErrorTask implements Runnable {
    public final int kind;
    public final VIZCaptureView view;
    public final Throwable error;

    public ErrorTask(int kind, VIZCaptureView view, Throwable error) {
        this.kind = kind;
        this.view = view;
        this.error = error;
    }

    @Override
    public final void run() {
        VisualDocumentCaptureCallback callback = view.callback;
        CaptureRequestConfiguration request = view.activeRequest;
        if (callback != null && request != null) {
            callback.result(CaptureCompletion.FAILURE, null, request, Collections.emptyList(), error);
        }
    }
}
