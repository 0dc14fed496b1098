/*
 * Singleton ApiClient that sends the two verify-token requests for a session and reports results
 * through its Handler. startVerifyToken posts the session ID to the verifyToken endpoint.
 * validateVerifyToken posts the session ID and the token, and hands the reply to
 * ValidateTokenResponseHandler. That handler can call validateVerifyToken again with a count one
 * lower until the count reaches zero. An IOException from executing a request is posted as an
 * error; any other throwable is rethrown unchecked.
 */
package app.identity;

import android.os.Handler;

import app.net.client.ApiClient;
import app.verify.VerifyTokenResponseHandler;

import camera.capture.MultiCallbackAdapter;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;

import org.json.JSONObject;

public final class VerifyTokenClient extends ApiClient {
    /**
     * ValidateTokenResponseHandler uses this shared instance both to post to its handler and to
     * poll again.
     */
    public static final VerifyTokenClient instance = new VerifyTokenClient(1);
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public final void postError(VerifyTokenCallback callback, Throwable th) {
        ((Handler) this.handler).post(new PageTypeMapping(3, callback, th));
    }

    public final void startVerifyToken(int i, ClientServerSession clientServerSession, VerifyTokenCallback callback, ConnectorConfiguration connectorConfiguration) {
        try {
            String sessionId = clientServerSession.getSessionId();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("sessionID", sessionId);
            try {
                // Success goes to VerifyTokenResponseHandler along with the count i; failures go
                // to MultiCallbackAdapter kind 10.
                request("iproov/api/v2/verifyToken", jSONObject, connectorConfiguration).execute().subscribe(new VerifyTokenResponseHandler(i, clientServerSession, callback, connectorConfiguration), new MultiCallbackAdapter(10, callback), false);
            } catch (IOException e) {
                ((Handler) this.handler).post(new PageTypeMapping(5, callback, e));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void validateVerifyToken(CaptureStep captureStep, ClientServerSession clientServerSession, String str, int i, ConnectorConfiguration connectorConfiguration) {
        try {
            Handler handler = (Handler) this.handler;
            // i is the number of attempts left. At zero no request is sent and the
            // polling-exhausted error is posted.
            if (i == 0) {
                handler.post(new IdleStep(captureStep, 1));
                return;
            }
            String sessionId = clientServerSession.getSessionId();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("sessionID", sessionId);
            jSONObject.put("verifyToken", str);
            try {
                request("iproov/api/v2/validateVerifyToken", jSONObject, connectorConfiguration).execute().subscribe(new ValidateTokenResponseHandler(captureStep, clientServerSession, str, i, connectorConfiguration), new MultiCallbackAdapter(9, captureStep), false);
            } catch (IOException e) {
                // An IOException here becomes a posted error, kind 4, for the capture step rather
                // than a thrown one.
                handler.post(new PageTypeMapping(4, captureStep, e));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public VerifyTokenClient(int i) {
        super(i);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so thrown propagates as itself. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
