/*
 * Builds HTTP requests to the connector by resolving a path against the configured base URL; the
 * constructor rejects a null configuration with NullPointerException. The path resolves as a
 * relative URL: against a base path ending in /api/, info gives /api/info, but without the
 * trailing slash it replaces the last segment. If resolution fails, the error is logged and the
 * base URL itself is used.
 */
package app.identity;

import android.util.Log;

import app.http.body.HttpBody;
import app.net.HttpRequest;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;

public final class SessionService {
    public final ConnectorConfiguration configuration;
    public final Certificate certificate;

    public SessionService(ConnectorConfiguration configuration, Certificate certificate) {
        configuration.getClass();
        this.configuration = configuration;
        this.certificate = certificate;
    }

    public final HttpRequest buildRequest(String path, String contentType, HttpBody body) throws IOException {
        ConnectorConfiguration config = configuration;
        URL baseURL = config.getBaseURL();
        try {
            baseURL = new URL(baseURL, path);
        } catch (MalformedURLException e) {
            Log.e("SessionService", "We should not be able to reach this point with a bad base URL", e);
        }
        return new HttpRequest(baseURL, config, body, new String[]{contentType});
    }
}
