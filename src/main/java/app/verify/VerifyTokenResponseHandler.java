/*
 * Turns a successful verify token call into an IProovResult for the callback. If the result is not
 * a ChallengeRequestImpl, or its body has no parsable state, the callback gets an
 * IllegalStateException instead. Every outcome is posted to VerifyTokenClient's shared handler, so
 * the callback runs on that handler's thread. An error entry or a missing iproovResponse object
 * still yields a result.
 */
package app.verify;

import android.os.Handler;

import app.identity.ClientServerSession;
import app.identity.PageTypeMapping;
import app.identity.VerifyTokenCallback;
import app.identity.VerifyTokenClient;
import app.net.client.ApiClient;
import app.net.response.ChallengeRequestImpl;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.iddoc.connector.data.orchestration.RetrieveIProovVerifyTokenResponse;
import nl.galtatia.mrtd.util.SuccessHandler;

import org.json.JSONObject;

/**
 * Reads the server's answer to a verify token request and hands it to the callback on
 * VerifyTokenClient's handler.
 */
public final class VerifyTokenResponseHandler implements SuccessHandler {
    public final int kind;
    public final ClientServerSession session;
    public final VerifyTokenCallback callback;
    public final ConnectorConfiguration configuration;

    public VerifyTokenResponseHandler(int kind, ClientServerSession session, VerifyTokenCallback callback, ConnectorConfiguration configuration) {
        this.kind = kind;
        this.session = session;
        this.callback = callback;
        this.configuration = configuration;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both the failure replies and the success reply go through this one handler.
        Handler handler = (Handler) VerifyTokenClient.instance.handler;
        // A result without a body, or without a known state, is an invalid response.
        if (!(obj instanceof ChallengeRequestImpl)) {
            handler.post(new PageTypeMapping(3, callback, new IllegalStateException("Invalid response")));
            return;
        }
        JSONObject root = ((ChallengeRequestImpl) obj).body;
        // parseState gives null for a body without a known state, which is answered the same way
        // as a wrong result type.
        OrchestrationResult.State state = ApiClient.parseState(root);
        if (state == null) {
            handler.post(new PageTypeMapping(3, callback, new IllegalStateException("Invalid response")));
            return;
        }
        ErrorResponse errorResponse = ApiClient.parseError(root);
        JSONObject iproovResponse = root.optJSONObject("iproovResponse");
        // Within iproovResponse, a missing verifyToken becomes an empty string and a missing
        // attemptsLeft becomes 0. riskProfile and pod become null when they are absent or JSON
        // null.
        RetrieveIProovVerifyTokenResponse response = iproovResponse == null ? null
                : new RetrieveIProovVerifyTokenResponse(iproovResponse.optString("verifyToken"), iproovResponse.optInt("attemptsLeft"),
                        iproovResponse.isNull("riskProfile") ? null : iproovResponse.optString("riskProfile"),
                        iproovResponse.isNull("pod") ? null : iproovResponse.optString("pod"));
        IProovResult result = new IProovResult<>(state, response, errorResponse);
        // The lambda captures result and calls the callback later, from the handler's queue.
        handler.post(() -> callback.onRetrieveIProovVerifyTokenResult(result));
    }
}
