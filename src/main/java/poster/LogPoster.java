/*
 * Sends one JSON text as an HTTP POST to the URL LoggerConfiguration holds; the call blocks its
 * thread until a response code arrives or a timeout ends it.
 */
package poster;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import nl.galtatia.logging.android.LoggerConfiguration;

import serialization.GsonSerializer;

/**
 * Posts remote log messages, as JSON, to the remote logging service at LoggerConfiguration's URL.
 * Failures are only logged: remote logging never disturbs the caller.
 */
public final class LogPoster {
    public final GsonSerializer serializer = new GsonSerializer();

    public static void post(String json) {
        URL url = LoggerConfiguration.INSTANCE.getUrl();
        // With no URL set, the text is dropped without opening a connection.
        if (url == null) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            // Up to 10 s to connect and 30 s per read; a timeout arrives as an IOException and is
            // only logged below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is counted in UTF-8 bytes, not chars, so the streamed body matches its
            // Content-Length even for non-ASCII text.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Any other code, even 201 or 204, only logs a warning.
            if (code != HttpURLConnection.HTTP_OK) {
                Log.w("LogPoster", "LogPoster.post: HTTP " + code);
            }
        } catch (IOException e) {
            Log.w("LogPoster", "LogPoster.post: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
