/*
 * Adapts several SDK callback interfaces to one suspended Kotlin coroutine. Each callback method
 * resumes the stored continuation once per call, with either a success value or a failure that
 * wraps a Throwable. The success value is usually a Kotlin map with string keys, built from the
 * SDK result. The responseKind fixed at construction tells onSuccess how to read its untyped
 * argument: 0 parses an active authentication challenge response, 1 parses a client config, and
 * any other value passes a Bitmap through. Every error callback forwards its Throwable unchanged
 * as the failure.
 */
package app.identity;

import app.net.response.ApiResult;
import app.net.response.ChallengeRequestImpl;
import app.torrovia.ClientConfigParser;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.interop.extensions.DocumentNFCLocationKt;
import com.pelmelin.interop.extensions.ErrorResponseKt;
import com.pelmelin.interop.extensions.ReadIDSessionKt;
import com.pelmelin.interop.extensions.StateKt;
import com.pelmelin.nfc.utils.NFCInfoProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import jvmsupport.Result;
import kotlin.ResultKt;

import nl.galtatia.iddoc.connector.api.CompletionHandler;
import nl.galtatia.iddoc.connector.api.FinishCallback;
import nl.galtatia.iddoc.connector.api.FinishResponse;
import nl.galtatia.iddoc.connector.api.orchestration.ValidateIProovVerifyTokenCallback;
import nl.galtatia.iddoc.connector.api.orchestration.VerifyVeriffCallback;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponseError;
import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.iddoc.connector.data.orchestration.ValidateIProovVerifyTokenResponse;
import nl.galtatia.iddoc.connector.data.orchestration.VeriffResponse;
import nl.galtatia.iddoc.connector.data.orchestration.VerifyVeriffResponse;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unified callback for both MRTD SDK callbacks and NFC DocumentNFCLocation callbacks.
 */
public final class MrtdCallbackHandler
        implements SuccessHandler, ErrorHandler, CompletionHandler, FinishCallback,
        ValidateIProovVerifyTokenCallback, VerifyVeriffCallback, CaptureStep,
        NFCInfoProvider.DocumentNFCLocationResultCallback {

    /**
     * Read only by onSuccess: 0 selects the challenge branch, 1 the config branch, and any other
     * value the Bitmap branch.
     */
    public final int responseKind;
    /**
     * The coroutine that every callback resumes; the handler keeps no other state.
     */
    public final kotlin.coroutines.Continuation mContinuation;

    public MrtdCallbackHandler(kotlin.coroutines.Continuation continuation, int responseKind) {
        this.responseKind = responseKind;
        mContinuation = continuation;
    }

    /**
     * The first argument is never read; this constructor fixes responseKind to 0, so onSuccess
     * treats its argument as a challenge response.
     */
    public MrtdCallbackHandler(MrzTextBinding unused, kotlin.coroutines.Continuation continuation) {
        responseKind = 0;
        mContinuation = continuation;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }

    @Override
    public final void onFinishError(Throwable throwable) {
        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }

    @Override
    public final void onFinishResult(FinishResponse finishResponse) {
        // The FinishResponse is not read; the coroutine always receives the map {succeeded=true}.
        Object succeeded = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("succeeded", Boolean.TRUE));
        this.mContinuation.resumeWith(Result.constructor_impl(succeeded));
    }

    @Override
    public final void onResult(DocumentNFCLocation documentNFCLocation) {
        // Finds the location's index in documentNfcLocations and takes the name at the same index
        // in documentNfcLocationNames, so both lists must stay in the same order; a location
        // missing from the list gives index -1, and get then throws.
        String name = (String) DocumentNFCLocationKt.documentNfcLocationNames.get(
                DocumentNFCLocationKt.documentNfcLocations.indexOf(documentNFCLocation));
        Object result = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("documentNFCLocation", name));
        this.mContinuation.resumeWith(Result.constructor_impl(result));
    }

    @Override
    public final void onSuccess(Object obj) {
        int responseKind = this.responseKind;
        Object result;
        // 0: active authentication challenge, 1: session config, otherwise a bitmap
        switch (responseKind) {
            // The argument must be an ApiResult, or the cast throws a ClassCastException before
            // the continuation is resumed.
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                Log.d("MRTDSessionManager", "Got challenge response");
                // Only ChallengeRequestImpl carries the JSON body read below; any other ApiResult
                // fails the coroutine with an IllegalArgumentException.
                if (!(apiResult instanceof ChallengeRequestImpl)) {
                    this.mContinuation.resumeWith(Result.constructor_impl(
                            ResultKt.createFailure(new IllegalArgumentException("Challenge response is not a valid JSON response!"))));
                    return;
                } else {
                    // This stays 0 when the X-Galtatia-Date header is missing, empty or
                    // unparsable, so the challenges then carry no clock correction.
                    long serverTime;
                    // Local clock minus the server's time in milliseconds; it is 0 when the header
                    // text cannot be parsed.
                    long clockOffset;
                    Map headers = apiResult.headers;
                    if (!headers.containsKey("X-Galtatia-Date")) {
                        Log.w("MRTDSessionManager", "Response header does not contain X-Galtatia-Date!");
                        serverTime = 0L;
                    } else {
                        // Each header maps to a list of values, and only the first value is read.
                        List list = (List) headers.get("X-Galtatia-Date");
                        if (list != null && !list.isEmpty()) {
                            String dateHeader = (String) list.get(0);
                            Calendar calendar = Calendar.getInstance();
                            // The pattern has no zone and no fractional seconds, and the text is
                            // read as UTC; for example, if the header parses to T ms and the local
                            // clock reads T + 1500, the offset becomes 1500, and a local clock
                            // behind the server gives a negative offset.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            try {
                                java.util.Date date = simpleDateFormat.parse(dateHeader);
                                if (date == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                } else {
                                    calendar.setTime(date);
                                    long timeInMillis = calendar.getTimeInMillis();
                                    // Difference between the local clock and the server's date header
                                    clockOffset = System.currentTimeMillis() - timeInMillis;
                                }
                            } catch (ParseException e) {
                                Log.w("MRTDSessionManager", "Could not parse X-Galtatia-Date: " + dateHeader);
                                clockOffset = 0;
                            }
                            // serverTime receives the offset, not the server's own time, and that
                            // offset is what each ActiveAuthChallengeData stores as serverTime.
                            serverTime = clockOffset;
                        } else {
                            Log.w("MRTDSessionManager", "Response header X-Galtatia-Date is null or empty!");
                            serverTime = 0L;
                        }
                    }
                    JSONObject body = ((ChallengeRequestImpl) apiResult).body;
                    // Stays null when the body has no "value" array or an element is not an
                    // object; the JSONException is logged and the empty-result failure below
                    // handles that case.
                    ElementList activeAuthChallenges = null;
                    try {
                        ArrayList challenges = new ArrayList();
                        JSONArray values = body.getJSONArray("value");
                        int length = values.length();

                        for (int i = 0; i < length; i = i + 1) {
                            JSONObject item = values.getJSONObject(i);
                            // Missing keys fall back to optString's empty string and to an
                            // expiryTime of 0, so an absent challenge decodes to an empty byte
                            // array; flag 0 is Base64.DEFAULT.
                            byte[] bytes = Base64.decode(item.optString("challenge"), 0);
                            long expiryTime = item.optLong("expiryTime", 0);
                            String sessionId = item.optString("sessionId");
                            String jwtToken = item.optString("jwtToken");
                            // Every challenge in the response carries the same clock offset.
                            challenges.add(new ActiveAuthChallengeData(expiryTime, serverTime, sessionId, jwtToken, bytes));
                        }

                        activeAuthChallenges = new ElementList(challenges);
                    } catch (JSONException e) {
                        Log.e("ActAuthChallenges", "Unable to deserialize AA challenges", e);
                    }
                    Log.d("MRTDSessionManager", "Parsed challenge");
                    // Only the first parsed challenge is returned and any others are dropped; an
                    // empty array and a parse failure both fail with the same "not a valid JSON
                    // response" error.
                    if (activeAuthChallenges != null && (!((ArrayList) activeAuthChallenges.items).isEmpty())) {
                        result = activeAuthChallenges.items.get(0);
                    } else {
                        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new IllegalArgumentException("Challenge response is not a valid JSON response!"))));
                        return;
                    }
                }
                break;

            case 1:
                ApiResult configResult = (ApiResult) obj;
                Log.d("MRTDSessionManager", "Got config response");
                // Same type check as the challenge branch, with a config-specific error message.
                if (!(configResult instanceof ChallengeRequestImpl)) {
                    this.mContinuation.resumeWith(Result.constructor_impl(
                            ResultKt.createFailure(new IllegalArgumentException("Config response is not a valid JSON response!"))));
                    return;
                } else {
                    try {
                        // An IllegalArgumentException from parseClientConfig becomes the
                        // coroutine's failure; any other exception type is not caught here and is
                        // thrown to the caller of onSuccess.
                        SessionConfig config = ClientConfigParser.parseClientConfig(((ChallengeRequestImpl) configResult).body);
                        Log.d("MRTDSessionManager", "Parsed config");
                        result = config;
                    } catch (IllegalArgumentException e) {
                        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
                        return;
                    }
                }
                break;

            default:
                // Used for every responseKind other than 0 and 1; a non-null argument that is not
                // a Bitmap makes the cast throw.
                result = (Bitmap) obj;
                break;
        }
        // Reached only from the success paths, because each failure path returns right after
        // resuming.
        this.mContinuation.resumeWith(Result.constructor_impl(result));
    }

    @Override
    public final void onValidateIProovVerifyTokenError(Throwable throwable) {
        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }

    @Override
    public final void onValidateIProovVerifyTokenResult(IProovResult iProovResult) {
        List feedbackCodes;

        // Fails only when an error object is present and the state is ERROR; an error object with
        // any other state falls through to the response check. The message of the first listed
        // error becomes the failure message.
        if (iProovResult.getOrchestrationError() != null &&
                iProovResult.getState() == OrchestrationResult.State.ERROR) {
            Object firstOrNull = kotlin.collections.CollectionsKt.firstOrNull(iProovResult.getOrchestrationError().getErrors());
            if (firstOrNull != null) {
                this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new IllegalStateException(((ErrorResponseError) firstOrNull).getMessage()))));
                return;
            }
            // Used when the error object has an empty error list.
            this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new IllegalStateException("Invalid iProov error response"))));
            return;
        }
        // Cast to the validate-specific response type, which carries more fields than the verify
        // token and attempts count.
        ValidateIProovVerifyTokenResponse iproovResponse = (ValidateIProovVerifyTokenResponse) iProovResult.getIproovResponse();
        if (iproovResponse != null) {
            kotlin.Pair verifyToken = new kotlin.Pair("verifyToken", iproovResponse.getVerifyToken());
            kotlin.Pair attemptsLeft = new kotlin.Pair("attemptsLeft", iproovResponse.getAttemptsLeft());
            kotlin.Pair frameAvailable = new kotlin.Pair("frameAvailable", iproovResponse.isFrameAvailable());
            kotlin.Pair passed = new kotlin.Pair("passed", iproovResponse.isPassed());
            kotlin.Pair checked = new kotlin.Pair("checked", iproovResponse.isChecked());
            kotlin.Pair reason = new kotlin.Pair("reason", iproovResponse.getReason());
            // A null feedback list stays null in the result; otherwise the codes are copied into a
            // new list, and null entries are kept.
            List<String> userFeedbackCodes = iproovResponse.getUserFeedbackCodes();
            if (userFeedbackCodes == null) {
                feedbackCodes = null;
            } else {
                Iterable list = kotlin.collections.CollectionsKt.toList(userFeedbackCodes);
                ArrayList codes = new ArrayList(I9.o_2.c(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String code = (String) it.next();
                    if (code == null) {
                        code = null;
                    }
                    codes.add(code);
                }
                feedbackCodes = kotlin.collections.CollectionsKt.toList(codes);
            }
            // The map holds seven keys; reason and userFeedbackCodes may be null.
            Object result = kotlin.collections.MapsKt.mapOf(verifyToken, attemptsLeft, frameAvailable, passed, checked, reason, new kotlin.Pair("userFeedbackCodes", feedbackCodes));
            this.mContinuation.resumeWith(Result.constructor_impl(result));
            return;
        }
        // Reached when there is no blocking error and no iProov response either.
        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new IllegalStateException("No iProov response"))));
    }

    @Override
    public final void onVerifyVeriffError(Throwable throwable) {
        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }

    @Override
    public final void onVerifyVeriffResult(VerifyVeriffResponse verifyVeriffResponse) {
        Object veriffResponseMap;
        Object verification;
        OrchestrationResult.State state = verifyVeriffResponse.getState();
        // State names come from aligned lists in the same way as the NFC location names, so states
        // and stateNames must stay in the same order.
        String stateName = (String) StateKt.stateNames.get(StateKt.states.indexOf(state));
        kotlin.Pair statePair = new kotlin.Pair("state", stateName);
        ErrorResponse orchestrationError = verifyVeriffResponse.getOrchestrationError();
        // Converted through toErrorMap only when an error object is present; otherwise the "error"
        // key maps to null.
        kotlin.Pair errorPair = new kotlin.Pair("error", orchestrationError != null ? ErrorResponseKt.toErrorMap(orchestrationError) : null);
        VeriffResponse veriffResponse = verifyVeriffResponse.getVeriffResponse();
        if (veriffResponse == null) {
            veriffResponseMap = null;
        } else {
            kotlin.Pair statusPair = new kotlin.Pair("status", veriffResponse.getStatus());
            kotlin.Pair codePair = new kotlin.Pair("code", veriffResponse.getCode());
            kotlin.Pair messagePair = new kotlin.Pair("message", veriffResponse.getMessage());
            VeriffResponse.VeriffVerification veriffVerification = veriffResponse.getVerification();
            if (veriffVerification == null) {
                verification = null;
            } else {
                kotlin.Pair verificationStatusPair = new kotlin.Pair("status", veriffVerification.getStatus());
                kotlin.Pair reasonCodePair = new kotlin.Pair("reasonCode", veriffVerification.getReasonCode());
                kotlin.Pair reasonPair = new kotlin.Pair("reason", veriffVerification.getReason());
                verification = kotlin.collections.MapsKt.mapOf(verificationStatusPair, reasonCodePair, reasonPair);
            }
            // Nested maps keep every key even when a value is null, so callers can read the same
            // shape each time.
            veriffResponseMap = kotlin.collections.MapsKt.mapOf(statusPair, codePair, messagePair, new kotlin.Pair("verification", verification));
        }
        kotlin.Pair veriffResponsePair = new kotlin.Pair("veriffResponse", veriffResponseMap);
        kotlin.Pair submissionIdPair = new kotlin.Pair("submissionId", verifyVeriffResponse.getSubmissionId());
        // Unlike the iProov handler, this always succeeds, even when the state is an error; the
        // state and error are reported inside the map.
        Object result = kotlin.collections.MapsKt.mapOf(statePair, errorPair, veriffResponsePair, submissionIdPair);
        this.mContinuation.resumeWith(Result.constructor_impl(result));
    }

    @Override
    public final void requestSucceeded(ReadIDSession readIDSession) {
        Object sessionMap;
        // A null session still resumes the coroutine successfully, with null as its value.
        if (readIDSession == null) {
            sessionMap = null;
        } else {
            sessionMap = ReadIDSessionKt.toSessionMap(readIDSession);
        }
        this.mContinuation.resumeWith(Result.constructor_impl(sessionMap));
    }
}
