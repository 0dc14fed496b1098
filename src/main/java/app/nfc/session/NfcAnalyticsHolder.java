package app.nfc.session;

import android.content.Context;
import android.util.Log;

import docdb.DocumentEntry;
import nl.galtatia.mrtd.model.DocumentMetadata;
import request.ReadRequestInfo;

/**
 * Holds the application context for the chip reader's analytics events.
 * NfcAnalyticsManagerInitializer sets it at startup.
 */
public final class NfcAnalyticsHolder {
    public static Context applicationContext;

    private NfcAnalyticsHolder() {
    }

    /** Logs one document metadata lookup and whether it found an entry. */
    public static void logLookup(String sessionId, DocumentMetadata.Source source, long timestamp, ReadRequestInfo request, DocumentEntry entry) {
        Log.i("DocumentDB", "Session " + sessionId + ": " + source + " database of " + timestamp + ", " + request.documentCode + "|"
                + request.issuingCountry + (entry == null ? " not found" : " found"));
    }
}
