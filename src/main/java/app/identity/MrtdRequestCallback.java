/*
 * Second adapter that turns SDK callbacks into results for one suspended Kotlin coroutine. It
 * covers read request building, device NFC location and chip support lookups, and the iProov token
 * retrieval and Onfido verification callbacks. Each callback resumes the stored continuation once
 * per call. Enum-like SDK values become names through aligned lists in StateKt,
 * DeviceNFCLocationKt and NFCChipSupportKt. Orchestration results become Kotlin maps with fixed
 * keys. The errorKind set at construction only changes what onError logs.
 */
package app.identity;

import android.util.Log;

import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.core.results.NFCChipSupport;
import com.pelmelin.interop.extensions.DeviceNFCLocationKt;
import com.pelmelin.interop.extensions.ErrorResponseKt;
import com.pelmelin.interop.extensions.NFCChipSupportKt;
import com.pelmelin.interop.extensions.StateKt;
import com.pelmelin.nfc.utils.NFCInfoProvider;

import jvmsupport.Result;
import kotlin.ResultKt;

import nl.galtatia.iddoc.connector.api.orchestration.RetrieveIProovVerifyTokenCallback;
import nl.galtatia.iddoc.connector.api.orchestration.VerifyOnfidoCallback;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponseError;
import nl.galtatia.iddoc.connector.data.orchestration.IProovResponse;
import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;
import nl.galtatia.iddoc.connector.data.orchestration.OnfidoCheck;
import nl.galtatia.iddoc.connector.data.orchestration.OnfidoReport;
import nl.galtatia.iddoc.connector.data.orchestration.OnfidoResponse;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.iddoc.connector.data.orchestration.VerifyOnfidoResponse;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.nfcjmrtd.MRTDReadRequest;
import nl.galtatia.nfcjmrtd.MRTDReadRequestBuilder;

/**
 * Unified callback for MRTDReadRequest callbacks, DeviceNFCLocation callbacks,
 * and IProov/Onfido verification callbacks.
 */
public final class MrtdRequestCallback implements
        ErrorHandler, RetrieveIProovVerifyTokenCallback, VerifyOnfidoCallback, OnfidoCallback, VerifyTokenCallback,
        NFCInfoProvider.DeviceNFCLocationResultCallback, NFCInfoProvider.ResultCallback,
        MRTDReadRequestBuilder.ResultCallback {
    /**
     * The coroutine resumed by every callback of this instance.
     */
    public final kotlin.coroutines.Continuation mContinuation;
    /**
     * Read only by onError: 0 logs as a challenge request error, 1 as a config request error, and
     * other values log nothing.
     */
    public final int errorKind;

    public MrtdRequestCallback(kotlin.coroutines.Continuation continuation, int i) {
        this.errorKind = i;
        mContinuation = continuation;
    }

    @Override
    public final void onError(Throwable throwable) {
        // All branches resume with the same failure; they differ only in the log message written
        // first.
        switch (this.errorKind) {
            case 0:
                Log.e("MRTDSessionManager", "requestChallenge error: " + throwable.getMessage(), throwable);
                this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
                return;
            case 1:
                Log.e("MRTDSessionManager", "requestConfig error: " + throwable.getMessage(), throwable);
                this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
                return;
            case 2:
                this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
                return;
            default:
                this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
                return;
        }
    }

    @Override
    public final void onRetrieveIProovVerifyTokenError(Throwable throwable) {
        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }

    @Override
    public final void onRetrieveIProovVerifyTokenResult(IProovResult iProovResult) {
        Object responseMap;
        // Any orchestration error fails the token retrieval whatever the state, which is stricter
        // than the check in MrtdCallbackHandler's validate handler.
        if (iProovResult.getOrchestrationError() != null) {
            Object firstOrNull = kotlin.collections.CollectionsKt.firstOrNull(iProovResult.getOrchestrationError().getErrors());
            if (firstOrNull != null) {
                this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new IllegalStateException(((ErrorResponseError) firstOrNull).getMessage()))));
                return;
            }
            this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new IllegalStateException("Illegal response from iProov"))));
            return;
        }
        // An ERROR state with no error object also fails, with the same generic message.
        if (iProovResult.getState() == OrchestrationResult.State.ERROR) {
            this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new IllegalStateException("Illegal response from iProov"))));
            return;
        }
        OrchestrationResult.State state = iProovResult.getState();
        String stateName = (String) StateKt.stateNames.get(StateKt.states.indexOf(state));
        kotlin.Pair statePair = new kotlin.Pair("state", stateName);
        ErrorResponse orchestrationError = iProovResult.getOrchestrationError();
        kotlin.Pair errorPair = new kotlin.Pair("error", orchestrationError != null ? ErrorResponseKt.toErrorMap(orchestrationError) : null);
        IProovResponse iproovResponse = iProovResult.getIproovResponse();
        if (iproovResponse == null) {
            responseMap = null;
        } else {
            // Only the verify token and the remaining attempts are passed on from the retrieval
            // response.
            responseMap = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("verifyToken", iproovResponse.getVerifyToken()), new kotlin.Pair("attemptsLeft", iproovResponse.getAttemptsLeft()));
        }
        // The result has three keys, "state", "error" and "response", and "response" is null when
        // the SDK returned no iProov response.
        Object result = kotlin.collections.MapsKt.mapOf(statePair, errorPair, new kotlin.Pair("response", responseMap));
        this.mContinuation.resumeWith(Result.constructor_impl(result));
    }

    @Override
    public final void onVerifyOnfidoError(Throwable throwable) {
        this.mContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }

    @Override
    public final void onVerifyOnfidoResult(VerifyOnfidoResponse verifyOnfidoResponse) {
        Object onfidoResponseMap;
        Object checkMap;
        OrchestrationResult.State state = verifyOnfidoResponse.getState();
        // Maps the state to its name by index, so states and stateNames must stay in the same
        // order.
        String stateName = (String) StateKt.stateNames.get(StateKt.states.indexOf(state));
        kotlin.Pair statePair = new kotlin.Pair("state", stateName);
        OnfidoResponse onfidoResponse = verifyOnfidoResponse.getOnfidoResponse();
        if (onfidoResponse == null) {
            onfidoResponseMap = null;
        } else {
            OnfidoCheck check = onfidoResponse.getCheck();
            if (check == null) {
                checkMap = null;
            } else {
                checkMap = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("status", check.getStatus()), new kotlin.Pair("result", check.getResult()));
            }
            kotlin.Pair checkPair = new kotlin.Pair("onfidoCheck", checkMap);
            OnfidoReport report = onfidoResponse.getReport();
            // The check and the report each become a status and result map, or null when absent.
            onfidoResponseMap = kotlin.collections.MapsKt.mapOf(checkPair, new kotlin.Pair("onfidoReport", report == null ? null : kotlin.collections.MapsKt.mapOf(new kotlin.Pair("status", report.getStatus()), new kotlin.Pair("result", report.getResult()))));
        }
        kotlin.Pair onfidoResponsePair = new kotlin.Pair("onfidoResponse", onfidoResponseMap);
        ErrorResponse orchestrationError = verifyOnfidoResponse.getOrchestrationError();
        // The error map is stored under "errorResponse" here, while the other handlers use
        // "error".
        Object result = kotlin.collections.MapsKt.mapOf(statePair, onfidoResponsePair, new kotlin.Pair("errorResponse", orchestrationError != null ? ErrorResponseKt.toErrorMap(orchestrationError) : null));
        this.mContinuation.resumeWith(Result.constructor_impl(result));
    }

    @Override
    public final void onResult(DeviceNFCLocation deviceNFCLocation) {
        // A location missing from deviceNfcLocations gives index -1, and get then throws.
        String name = (String) DeviceNFCLocationKt.deviceNfcLocationNames.get(DeviceNFCLocationKt.deviceNfcLocations.indexOf(deviceNFCLocation));
        Object result = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("deviceNFCLocation", name));
        this.mContinuation.resumeWith(Result.constructor_impl(result));
    }

    @Override
    public final void onResult(NFCChipSupport chipSupport) {
        // Same index lookup through the chipSupports and chipSupportNames lists.
        String name = (String) NFCChipSupportKt.chipSupportNames.get(NFCChipSupportKt.chipSupports.indexOf(chipSupport));
        Object result = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("chipSupport", name));
        this.mContinuation.resumeWith(Result.constructor_impl(result));
    }

    @Override
    public final void onResult(MRTDReadRequest request) {
        // The built read request is passed on as the success value without conversion.
        this.mContinuation.resumeWith(Result.constructor_impl(request));
    }
}
