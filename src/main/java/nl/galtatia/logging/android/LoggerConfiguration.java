/*
 * Holds process-wide logging settings: an on/off flag and an https-only endpoint URL. Both live in
 * static fields, so the singleton INSTANCE and the static accessors all share one state, with no
 * locking. The static initializer installs a default endpoint through setUrl. If that endpoint is
 * rejected, a warning is logged and the URL stays null.
 */
package nl.galtatia.logging.android;

import checks.NullSafeEquals;

import android.util.Log;

import androidx.annotation.Keep;

import java.net.MalformedURLException;
import java.net.URL;

@Keep
public final class LoggerConfiguration {

    /**
     * Created before the static block below runs, so INSTANCE is already non-null when that block
     * calls setUrl on it.
     */
    public static final LoggerConfiguration INSTANCE = new LoggerConfiguration();

    /**
     * Reads false until setEnabled(true) is called, because static booleans start false.
     */
    private static boolean isEnabled;
    private static URL url;

    static {
        String DEFAULT_URL = "https://loggingacceptor1.example";
        try {
            INSTANCE.setUrl(DEFAULT_URL);
        } catch (MalformedURLException e) {
            Log.w(LoggerConfiguration.class.getSimpleName(), "LoggerConfiguration: " + e.getMessage());
        }
    }

    private LoggerConfiguration() {
    }

    public final URL getUrl() {
        return url;
    }

    public static final boolean isEnabled() {
        return isEnabled;
    }

    public static final void setEnabled(boolean isEnabled) {
        LoggerConfiguration.isEnabled = isEnabled;
    }

    public final void setUrl(String url) throws MalformedURLException {
        if (url == null || url.length() == 0) {
            throw new MalformedURLException("url is null or empty");
        }
        URL newUrl = new URL(url);
        if (!NullSafeEquals.areEqual(newUrl.getProtocol(), "https")) {
            throw new MalformedURLException("Unsupported protocol: " + newUrl.getProtocol());
        }
        LoggerConfiguration.url = newUrl;
    }

}
