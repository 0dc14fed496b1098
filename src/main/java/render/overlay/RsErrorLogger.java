/*
 * RenderScript error handler that writes each error's message and number to the warning log.
 */
package render.overlay;

import android.renderscript.RenderScript;
import android.util.Log;

public final class RsErrorLogger extends RenderScript.RSErrorHandler {
    @Override
    public final void run() {
        Log.w("RSErrorHandlerLogger", "Renderscript error: " + this.mErrorMessage + " Number: " + this.mErrorNum);
    }
}
