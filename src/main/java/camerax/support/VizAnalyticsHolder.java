package camerax.support;

import android.content.Context;

/**
 * Holds the application context that the VIZ analytics events read (the device and app data of
 * VizFinishedEvent). VizAnalyticsManagerInitializer sets it at startup.
 */
public final class VizAnalyticsHolder {
    public static Context applicationContext;

    private VizAnalyticsHolder() {
    }
}
