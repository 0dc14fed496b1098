/*
 * One class serves two unrelated callbacks, and each constructor fills the five Object fields with
 * its own types. Built with camera objects, apply links a new output for the given Surface to the
 * target and returns a future for it. Built with a capture step, onSuccess parses a
 * token-validation reply and posts the outcome to VerifyTokenClient's Handler. If the server has
 * not checked the token yet, it sleeps one second and polls again through validateVerifyToken with
 * one retry fewer. Each method casts the fields back to its own constructor's types, so calling
 * the other method throws ClassCastException.
 */
package app.identity;

import N5.v0;

import Q.Z_2;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import app.net.client.ApiClient;
import app.net.response.ApiResult;
import app.net.response.ChallengeRequestImpl;

import camera.capture.CameraCallbackRunnable;
import camera.capture.SubmitTask;

import java.util.ArrayList;
import java.util.Objects;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.IProovFrameQualityResponse;
import nl.galtatia.iddoc.connector.data.orchestration.IProovSignalsResponse;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.iddoc.connector.data.orchestration.ValidateIProovVerifyTokenResponse;
import nl.galtatia.mrtd.util.SuccessHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ValidateTokenResponseHandler implements SuccessHandler, V.a_2 {
    public final Object callback;
    public final Object session;
    public final Object verifyToken;
    public final int retriesLeft;
    public final Object configuration;

    /**
     * Here callback holds the source, session the target, verifyToken the input info and
     * configuration the output info; retriesLeft is passed to the new output.
     */
    public ValidateTokenResponseHandler(a0.m_2 source, a0.l_2 target, int i, K.i inputInfo, K.i outputInfo) {
        this.callback = source;
        this.session = target;
        this.retriesLeft = i;
        this.verifyToken = inputInfo;
        this.configuration = outputInfo;
    }

    public ValidateTokenResponseHandler(CaptureStep captureStep, ClientServerSession clientServerSession, String str, int i, ConnectorConfiguration connectorConfiguration) {
        this.callback = captureStep;
        this.session = clientServerSession;
        this.verifyToken = str;
        this.retriesLeft = i;
        this.configuration = connectorConfiguration;
    }

    @Override // V.a_2
    public final H6.d_2 apply(Object obj) {
        H6.d_2 future;
        a0.m_2 source = (a0.m_2) this.callback;
        a0.l_2 target = (a0.l_2) this.session;
        int i = this.retriesLeft;
        K.i inputInfo = (K.i) this.verifyToken;
        K.i outputInfo = (K.i) this.configuration;
        Surface surface = (Surface) obj;
        source.getClass();
        surface.getClass();
        try {
            // A Z_2 thrown by target.d() is not rethrown; it is returned wrapped in a V.i together
            // with the exception.
            target.d();
        } catch (Z_2 e) {
            return new V.i(1, e);
        }
        Size size = source.g.a;
        a0.n_2 output = new a0.n_2(surface, i, size, inputInfo, outputInfo);
        a0.i closeListener = new a0.i(target, 1);
        U.b_2 executor = O5.w_2.a();
        output.l.b.a(closeListener, executor);
        // target.q must still be null, as the message says; a second apply on the same target
        // trips this check.
        v0.g("Consumer can only be linked once.", target.q == null);
        target.q = output;
        future = V.g_2.d(output);
        return future;
    }

    @Override // nl.galtatia.mrtd.util.SuccessHandler
    public final void onSuccess(Object obj) {
        String iProovVerifyToken;
        ValidateIProovVerifyTokenResponse validateIProovVerifyTokenResponse;
        CaptureStep captureStep = (CaptureStep) this.callback;
        ClientServerSession clientServerSession = (ClientServerSession) this.session;
        String str = (String) this.verifyToken;
        int i = this.retriesLeft;
        ConnectorConfiguration connectorConfiguration = (ConnectorConfiguration) this.configuration;
        ApiResult rawResponse = (ApiResult) obj;
        VerifyTokenClient verifyTokenClientInstance = VerifyTokenClient.instance;
        rawResponse.getClass();
        // Any result that is not a ChallengeRequestImpl is reported as an invalid response through
        // IdleStep kind 2.
        if (!(rawResponse instanceof ChallengeRequestImpl)) {
            ((Handler) verifyTokenClientInstance.handler).post(new IdleStep(captureStep, 2));
        } else {
            JSONObject root = ((ChallengeRequestImpl) rawResponse).body;
            verifyTokenClientInstance.getClass();
            Handler handler = (Handler) verifyTokenClientInstance.handler;
            OrchestrationResult.State state = ApiClient.parseState(root);
            // A body with no parsable state is also an invalid response (IdleStep kind 0).
            if (state == null) {
                handler.post(new IdleStep(captureStep, 0));
            } else {
                ErrorResponse errorResponse = ApiClient.parseError(root);
                // The error is parsed for every non-null state. It is sent with a SubmitTask only
                // in the ERROR state, but it is also passed along in the checked path.
                if (state == OrchestrationResult.State.ERROR) {
                    handler.post(new SubmitTask(errorResponse, captureStep, state, 2));
                } else {
                    JSONObject iproovResponse = root.optJSONObject("iproovResponse");
                    // When the nested object is absent, null is compared against Boolean.TRUE.
                    // When isChecked is false, control goes to the retry branch.
                    boolean isChecked = X9.j.a(iproovResponse != null ? Boolean.valueOf(iproovResponse.optBoolean("checked", false)) : null, Boolean.TRUE);
                    if (isChecked) {
                        iproovResponse.getClass();
                        boolean checked = iproovResponse.optBoolean("checked");
                        String token = iproovResponse.optString("verifyToken");
                        int attemptsLeft = iproovResponse.optInt("attemptsLeft");
                        boolean frameAvailable = iproovResponse.optBoolean("frameAvailable");
                        boolean passed = iproovResponse.optBoolean("passed");
                        String reason = iproovResponse.optString("reason");
                        JSONArray userFeedbackCodes = iproovResponse.optJSONArray("userFeedbackCodes");
                        JSONObject signals = iproovResponse.optJSONObject("signals");
                        JSONObject frameQuality = signals != null ? signals.optJSONObject("frameQuality") : null;
                        JSONArray feedback = frameQuality != null ? frameQuality.optJSONArray("feedback") : null;
                        IProovSignalsResponse iProovSignalsResponse;
                        // A feedback list is built only when signals.frameQuality.feedback is an
                        // array; otherwise the signals response stays null.
                        if (feedback != null) {
                            ArrayList feedbackList = new ArrayList();
                            int feedbackLength = feedback.length();
                            for (int j = 0; j < feedbackLength; j++) {
                                // Entries for which optString returns null are skipped, so the
                                // list can be shorter than the array.
                                String feedbackCode = feedback.optString(j, null);
                                if (feedbackCode != null) {
                                    feedbackList.add(feedbackCode);
                                }
                            }
                            iProovSignalsResponse = new IProovSignalsResponse(new IProovFrameQualityResponse(kotlin.collections.CollectionsKt.toList(feedbackList)));
                        } else {
                            iProovSignalsResponse = null;
                        }
                        if (userFeedbackCodes != null) {
                            ArrayList arrayList = new ArrayList();
                            int length = userFeedbackCodes.length();
                            for (int i2 = 0; i2 < length; i2++) {
                                String code = userFeedbackCodes.optString(i2, null);
                                if (code != null) {
                                    arrayList.add(code);
                                }
                            }
                            // Both branches build the same response and differ only in passing the
                            // collected feedback codes or null.
                            iProovVerifyToken = Objects.requireNonNull(token);
                            validateIProovVerifyTokenResponse = new ValidateIProovVerifyTokenResponse(iProovVerifyToken, attemptsLeft, iProovSignalsResponse, frameAvailable, passed, checked, reason, kotlin.collections.CollectionsKt.toList(arrayList));
                        } else {
                            iProovVerifyToken = Objects.requireNonNull(token);
                            validateIProovVerifyTokenResponse = new ValidateIProovVerifyTokenResponse(iProovVerifyToken, attemptsLeft, iProovSignalsResponse, frameAvailable, passed, checked, reason, null);
                        }
                        // The response, state and parsed error reach the capture step on the
                        // handler thread through CameraCallbackRunnable with kind 7.
                        handler.post(new CameraCallbackRunnable(captureStep, state, validateIProovVerifyTokenResponse, errorResponse, 7));
                    } else {
                        // Not checked yet: wait, then poll again with one retry fewer.
                        try {
                            // The sleep blocks whichever thread delivers this success callback. An
                            // interrupt ends it early and is swallowed, so polling carries on.
                            Thread.sleep(1000L);
                        } catch (InterruptedException ignored) {
                        }
                        // Example: starting with retriesLeft 3, three unchecked replies lead to
                        // calls with 2, 1 and 0. The call with 0 sends no request and posts the
                        // polling-exhausted error.
                        verifyTokenClientInstance.validateVerifyToken(captureStep, clientServerSession, str, i - 1, connectorConfiguration);
                    }
                }
            }
        }
    }
}
