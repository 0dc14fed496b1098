package app.net.client;

import android.os.Handler;
import android.os.Looper;

import app.http.body.PayloadBody;
import app.net.HttpRequest;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponseError;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client of the server's orchestration calls (iProov, Onfido, Veriff). Results are handed to the
 * callers' listeners through handler, which runs on the main thread.
 */
public class ApiClient {
    public final int kind;
    public final Object handler;

    public ApiClient(int kind) {
        this.kind = kind;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A request for path, resolved against the configured base URL: a POST of body as JSON, or a
     * GET without one.
     */
    public static HttpRequest request(String path, JSONObject body, ConnectorConfiguration configuration) throws IOException {
        URL url = configuration.getBaseURL();
        try {
            url = new URL(url, path);
        } catch (MalformedURLException e) {
            android.util.Log.e("ApiClient", "We should not be able to reach this point with a bad base URL", e);
        }
        return new HttpRequest(url, configuration, body == null ? null : new PayloadBody(3, body), null);
    }

    /**
     * The orchestration state named by "state", or null when it is missing or unknown.
     */
    public static OrchestrationResult.State parseState(JSONObject json) {
        String name = json.isNull("state") ? null : json.optString("state");
        if (name == null) {
            return null;
        }
        try {
            return OrchestrationResult.State.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The orchestration error under "error" with its listed reasons, or null without one.
     */
    public static ErrorResponse parseError(JSONObject json) {
        JSONObject error = json.optJSONObject("error");
        if (error == null) {
            return null;
        }
        List<ErrorResponseError> errors = new ArrayList<>();
        JSONArray list = error.optJSONArray("errors");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null) {
                    errors.add(new ErrorResponseError(item.isNull("reason") ? null : item.optString("reason"),
                            item.isNull("message") ? null : item.optString("message")));
                }
            }
        }
        return new ErrorResponse(error.optInt("code"), error.isNull("message") ? null : error.optString("message"), errors);
    }
}
