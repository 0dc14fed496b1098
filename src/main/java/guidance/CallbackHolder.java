package guidance;

import android.content.Context;

import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;

/** What VizProcessor reports back to: the capture view that made it, and the view's context. */
public final class CallbackHolder {
    public final Context context;
    public final VIZCaptureView view;

    public CallbackHolder(Context context, VIZCaptureView view) {
        this.context = context;
        this.view = view;
    }
}
