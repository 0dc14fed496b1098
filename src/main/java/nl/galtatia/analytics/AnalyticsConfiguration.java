/*
 * Holds process-wide analytics settings in static fields, so every reader through INSTANCE sees
 * the last value any caller set: access credentials, an app-level disable flag and the event
 * upload URL. Only the URL setter checks its input.
 */
package nl.galtatia.analytics;

import checks.NullSafeEquals;

import android.util.Log;

import androidx.annotation.Keep;

import java.net.MalformedURLException;
import java.net.URL;

@Keep
public final class AnalyticsConfiguration {

    public static final AnalyticsConfiguration INSTANCE = new AnalyticsConfiguration();

    private static AccessCredentials accessCredentials;
    private static boolean disabledFromApp;
    /**
     * The default endpoint applies until setPostEventsUrl runs; after that, the getter can return
     * null.
     */
    private static String postEventsUrl = "https://clientonly.sdk.example/api/v1/analytics/events";

    private AnalyticsConfiguration() {}

    public final AccessCredentials getAccessCredentials() {
        return accessCredentials;
    }

    public final boolean getDisabledFromApp() {
        return disabledFromApp;
    }

    public final String getPostEventsUrl() {
        return postEventsUrl;
    }

    public final void setAccessCredentials(AccessCredentials credentials) {
        accessCredentials = credentials;
    }

    public final void setDisabledFromApp(boolean disabled) {
        disabledFromApp = disabled;
    }

    /**
     * Null or empty input, or any protocol other than https, sets the URL to null; for example, an
     * http address clears it and logs a warning. A malformed string throws
     * IllegalArgumentException and leaves the previous URL in place.
     */
    public final void setPostEventsUrl(String str) {
        if (str != null && str.length() != 0) {
            try {
                String protocol = new URL(str).getProtocol();
                if (NullSafeEquals.areEqual(protocol, "https")) {
                    postEventsUrl = str;
                } else {
                    postEventsUrl = null;
                    Log.w("AnalyticsConfiguration", "Disabled analytics. HTTP is only allowed in debug builds.");
                }
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("Invalid URL: " + e.getMessage());
            }
        } else {
            postEventsUrl = null;
        }
    }
}
