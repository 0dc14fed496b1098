/*
 * Error callback that turns a failed server lookup of document info into a null success. It logs a
 * warning under the DocumentDB tag and then calls the wrapped success handler with null, so the
 * caller never sees the exception.
 */
package document.metadata;

import android.util.Log;

import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

public final class DocumentErrorHandler implements ErrorHandler {

    public final int kind;

    public final SuccessHandler next;

    public DocumentErrorHandler(SuccessHandler next, int kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final void onError(Throwable exception) {
        // Kind 0 logs the ICAO message and any other value logs the EDL one; both forward null.
        switch (kind) {
            case 0:
                Log.w("DocumentDB", "Failed to get ICAO document info from server, returning null", exception);
                this.next.onSuccess(null);
                break;
            default:
                Log.w("DocumentDB", "Failed to get EDL document info from server, returning null", exception);
                this.next.onSuccess(null);
                break;
        }
    }

}
