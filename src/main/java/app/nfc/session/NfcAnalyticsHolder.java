package app.nfc.session;

import android.content.Context;

/**
 * Holds the application context for the chip reader's analytics events.
 * NfcAnalyticsManagerInitializer sets it at startup.
 */
public final class NfcAnalyticsHolder {
    public static Context applicationContext;

    private NfcAnalyticsHolder() {
    }
}
