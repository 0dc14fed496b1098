package bridge;

import android.content.Context;

import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;

/**
 * The capture view a VizProcessor reports to, with the view's context. The view sets it on the
 * processor while capturing and clears it on pause.
 */
public final class CallbackHolder {
    public final Context context;
    public final VIZCaptureView view;

    public CallbackHolder(Context context, VIZCaptureView view) {
        this.context = context;
        this.view = view;
    }
}
