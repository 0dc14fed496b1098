/*
 * Bundles a target, three arguments and an integer selector into one Runnable whose run casts the
 * fields to the types its selected branch needs and performs that branch's action. Branches 0 and
 * 1 forward a capture result or failure, 2 relays an error, 3 and 6 pass their arguments to a
 * session or token-validation call, and 4 and 7 wrap a state, response and error into a result for
 * a callback. Branch 5 feeds a completion service, 8 posts a value or an error to a handler, 9
 * turns one analysed document frame into progress and quality status, and the default releases a
 * texture-view surface.
 */
package camera.capture;

import N5.e5_2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import app.capture3.BestFramePicker;
import app.capture3.FontSuccess;
import app.capture3.SecurityProviders;
import app.capture3.ReadTracker;
import app.capture3.VizProcessor;

import bridge.CallbackHolder;

import frames.FrameCandidate;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.FutureTask;

import mrz.layout.FrameTiming;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;
import nl.galtatia.iddoc.connector.data.orchestration.OnfidoResponse;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.iddoc.connector.data.orchestration.ValidateIProovVerifyTokenResponse;
import nl.galtatia.iddoc.connector.data.orchestration.VerifyOnfidoResponse;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.PageCaptureOption;
import nl.galtatia.ocr.vizcapture.api.QualityAssessment;
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;
import nl.galtatia.ocr.vizcapture.api.VIZProgressIndicator;
import nl.galtatia.ocr.vizcapture.api.VisualDocumentCaptureCallback;

public final class CameraCallbackRunnable implements Runnable {
    /**
     * Picks the branch in run: values 0 to 9 have their own case and every other value takes the
     * surface-release branch.
     */
    public final int taskType;
    /**
     * Target and the three arguments are stored untyped and each branch casts them, so an argument
     * whose type does not match taskType throws ClassCastException when run is called.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public CameraCallbackRunnable(Object target, Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                v.p_2 captureCallbackProxy = (v.p_2) this.target;
                captureCallbackProxy.a.onCaptureCompleted((CameraCaptureSession) this.first, (CaptureRequest) this.second, (TotalCaptureResult) this.third);
                return;
            case 1:
                v.p_2 captureCallbackProxy2 = (v.p_2) this.target;
                captureCallbackProxy2.a.onCaptureFailed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureFailure) this.third);
                return;
            case 2:
                F7.h_2 errorCallbackHolder = (F7.h_2) this.target;
                ((F7.h_2) errorCallbackHolder.b).error((String) this.first, (String) this.second, this.third);
                return;
            case 3:
                K.e0_2 captureSessionManager = (K.e0_2) this.target;
                captureSessionManager.L((K.D_2) this.first, (Executor) this.second, (D3.Y) this.third);
                return;
            case 4:
                app.identity.OnfidoCallback mrtdRequestCallback = (app.identity.OnfidoCallback) this.target;
                mrtdRequestCallback.onVerifyOnfidoResult(new VerifyOnfidoResponse((OrchestrationResult.State) this.first, (OnfidoResponse) this.second, (ErrorResponse) this.third));
                return;
            case 5:
                FutureTask futureTask = (FutureTask) this.target;
                kotlin.jvm.internal.Ref.ObjectRef resultHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                La.y_2 activeNfcSession = (La.y_2) this.second;
                ExecutorCompletionService executorCompletionService = (ExecutorCompletionService) this.third;
                // Does nothing once the future task is done; otherwise it stores in the holder the
                // result of a() on the second argument's e field, or null when that field is null,
                // and submits an La.x_2 built around the holder so the value can be taken from the
                // completion service.
                if (!futureTask.isDone()) {
                    Ga.b_2 task = activeNfcSession.e;
                    resultHolder.element = task != null ? task.a() : null;
                    executorCompletionService.submit(new La.x_2(1, resultHolder));
                    return;
                }
                return;
            case 6:
                app.identity.CaptureStep mrtdCallbackHandler = (app.identity.CaptureStep) this.target;
                app.identity.VerifyTokenClient.instance.validateVerifyToken(mrtdCallbackHandler, (app.identity.ClientServerSession) this.first, (String) this.second, 10, (ConnectorConfiguration) this.third);
                return;
            case 7:
                app.identity.CaptureStep mrtdCallbackHandler2 = (app.identity.CaptureStep) this.target;
                mrtdCallbackHandler2.onValidateIProovVerifyTokenResult(new IProovResult<>((OrchestrationResult.State) this.first, (ValidateIProovVerifyTokenResponse) this.second, (ErrorResponse) this.third));
                return;
            case 8:
                W9.a_2 valueProvider = (W9.a_2) this.target;
                Handler handler = ((e5.c_2) this.first).c;
                F7.h_2 errorCallbackHolder2 = (F7.h_2) this.second;
                String errorCode = (String) this.third;
                // Reads the provider's value and posts it as a double to the handler; if reading
                // it or the Number cast throws, an OnfidoCallback carrying the error code and the
                // exception is posted instead, so either outcome reaches the same handler.
                try {
                    handler.post(new e5.b_2(errorCallbackHolder2, ((Number) valueProvider.b()).doubleValue()));
                    return;
                } catch (Exception e) {
                    handler.post(new OnfidoCallback(errorCallbackHolder2, errorCode, e, 14));
                    return;
                }
            case 9:
                PageCaptureConfiguration pageCaptureConfiguration = (PageCaptureConfiguration) this.target;
                VizProcessor vizProcessor = (VizProcessor) this.first;
                SecurityProviders frameState = (SecurityProviders) this.second;
                CallbackHolder callbackHolder = (CallbackHolder) this.third;
                Boolean mrzStatus = null;
                boolean mrzFound = false;
                // A null configuration turns hasMrz off here and later leads to a null quality
                // assessment and the show-guidance path.
                boolean hasMrz = pageCaptureConfiguration != null && pageCaptureConfiguration.hasPageCaptureOption(PageCaptureOption.HAS_MRZ);
                // Face status stays null unless faceEnabled is set and the page asks for a face image, so
                // NO_FACE_IMAGE_FOUND cannot be reported otherwise.
                Boolean faceImageFound = vizProcessor.captureOptions.faceEnabled && pageCaptureConfiguration != null && pageCaptureConfiguration.hasPageCaptureOption(PageCaptureOption.HAS_FACE_IMAGE) ? Boolean.valueOf(frameState.layout.hasFirstIndex) : null;
                ReadTracker qualityFlags = frameState.tracker;
                // Only a processed result of type FontSuccess counts as close enough; any other
                // result, including null, leads to TOO_FAR_FROM_CAMERA, the first check in the
                // assessment.
                Boolean closeEnough = Boolean.valueOf(frameState.processed instanceof FontSuccess);
                // With no tracker all three flags are false, so such a frame is reported
                // OUT_OF_FOCUS once it passes the distance check.
                Boolean inFocus = Boolean.valueOf(qualityFlags != null ? qualityFlags.sharp : false);
                Boolean hasGlare = Boolean.valueOf(qualityFlags != null ? qualityFlags.coverageOk : false);
                Boolean fingerOnDocument = Boolean.valueOf(qualityFlags != null ? X9.j.a(qualityFlags.quadCheck, Boolean.TRUE) : false);
                if (frameState.detection != null) {
                    mrzFound = true;
                }
                Boolean mrzFoundValue = Boolean.valueOf(mrzFound);
                boolean qrCodeRequired = vizProcessor.captureOptions.qrEnabled;
                Boolean qrCodeFound = Boolean.valueOf(frameState.layout.hasCount);
                BestFramePicker bestFrameInfo = vizProcessor.bestFramePicker;
                long frameTime = frameState.frameTime;
                // Elapsed time is measured from the picker's start to the frame's own timestamp,
                // not to the clock value read later.
                long verificationTimeMs = frameTime - bestFrameInfo.startTime;
                FrameCandidate bestFrame = (FrameCandidate) bestFrameInfo.best;
                Integer num = (Integer) bestFrameInfo.improvements;
                float progress = 0.0f;
                if (!(bestFrame == null || num == null)) {
                    // Progress follows whichever is further along, 3000 ms of elapsed time or 15
                    // improvements, capped at 1; for example 1500 ms with 3 improvements gives
                    // max(0.5, 0.2) = 0.5, and 4500 ms gives 1. It stays 0 until both a best frame
                    // and an improvement count exist.
                    progress = Math.min(1.0f, Math.max(((float) verificationTimeMs) / 3000.0f, ((float) num.intValue()) / 15.0f));
                }
                VIZCaptureView vIZCaptureView = callbackHolder.view;
                VisualDocumentCaptureCallback visualDocumentCaptureCallback = vIZCaptureView.callback;
                // Without a registered callback nothing is shown or reported for this frame, not
                // even progress.
                if (visualDocumentCaptureCallback != null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    FrameTiming frameTiming = new FrameTiming(uptimeMillis);
                    // mrzStatus stays null when the page has no MRZ, so NO_MRZ_FOUND cannot be
                    // reported for it.
                    if (hasMrz) {
                        mrzStatus = mrzFoundValue;
                    }
                    VIZProgressIndicator vIZProgressIndicator = vIZCaptureView.progressIndicator;
                    if (vIZProgressIndicator != null) {
                        vIZProgressIndicator.updateCaptureProgress(progress);
                    }
                    // With a configuration the guidance views are hidden at once, and
                    // documentFirstSeen is set only on the first such frame. Without one, the
                    // views are shown at once if never toggled, and otherwise only after 500 ms
                    // have passed since the last toggle, so a single frame without a configuration
                    // right after hiding does not bring them back.
                    if (pageCaptureConfiguration != null) {
                        if (vIZCaptureView.documentFirstSeen == null) {
                            vIZCaptureView.documentFirstSeen = frameTiming;
                        }
                        vIZCaptureView.hideGuidanceViews();
                        vIZCaptureView.lastGuidanceIndicatorVisibilityUpdate = frameTiming;
                    } else if (vIZCaptureView.lastGuidanceIndicatorVisibilityUpdate != null) {
                        FrameTiming frameTiming2 = vIZCaptureView.lastGuidanceIndicatorVisibilityUpdate;
                        if (uptimeMillis - frameTiming2.timestamp > 500) {
                            vIZCaptureView.showGuidanceViews();
                            vIZCaptureView.lastGuidanceIndicatorVisibilityUpdate = frameTiming;
                        }
                    } else {
                        vIZCaptureView.showGuidanceViews();
                        vIZCaptureView.lastGuidanceIndicatorVisibilityUpdate = frameTiming;
                    }
                    FrameTiming frameTiming3 = vIZCaptureView.lastStatusUpdate;
                    // Status callbacks are throttled to getStatusUpdateInterval; when there has
                    // been no earlier update the frame always reports, and lastStatusUpdate moves
                    // only when a report is sent.
                    if (frameTiming3 == null || uptimeMillis - frameTiming3.timestamp > vIZCaptureView.getStatusUpdateInterval()) {
                        // Checks run in a fixed priority and the first match wins: distance,
                        // finger, glare, focus, MRZ, face, then QR, so a frame that is both too
                        // far and has glare reports TOO_FAR_FROM_CAMERA. NO_QR_CODE_FOUND needs
                        // qrEnabled with no QR found, and a null configuration gives a null
                        // assessment.
                        QualityAssessment qualityAssessment = (pageCaptureConfiguration == null ? null : closeEnough.equals(Boolean.FALSE) ? QualityAssessment.TOO_FAR_FROM_CAMERA : fingerOnDocument.equals(Boolean.TRUE) ? QualityAssessment.FINGER_ON_DOCUMENT : hasGlare.equals(Boolean.TRUE) ? QualityAssessment.GLARE_ON_DOCUMENT : inFocus.equals(Boolean.FALSE) ? QualityAssessment.OUT_OF_FOCUS : X9.j.a(mrzStatus, Boolean.FALSE) ? QualityAssessment.NO_MRZ_FOUND : X9.j.a(faceImageFound, Boolean.FALSE) ? QualityAssessment.NO_FACE_IMAGE_FOUND : (!qrCodeRequired || qrCodeFound.booleanValue()) ? QualityAssessment.NO_QUALITY_PROBLEMS : QualityAssessment.NO_QR_CODE_FOUND);
                        visualDocumentCaptureCallback.captureStatusUpdated(pageCaptureConfiguration, qualityAssessment);
                        vIZCaptureView.lastStatusUpdate = frameTiming;
                        if (pageCaptureConfiguration != null) {
                            // setCurrentConfiguration runs only after a status update that carried a configuration.
                            vizProcessor.setCurrentConfiguration(pageCaptureConfiguration);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                s0.t_2 textureViewImpl = (s0.t_2) this.target;
                Surface surface = (Surface) this.first;
                j2.k_2 surfaceWrapper = (j2.k_2) this.second;
                K.L0_2 request = (K.L0_2) this.third;
                // Calls b on any object in l and clears that field, releases the surface, then
                // clears g and h only when they still hold this wrapper and request, so a newer
                // wrapper or request set in the meantime is kept.
                e5_2.a("TextureViewImpl", "Safe to release surface.");
                A8.e_2 pending = textureViewImpl.l;
                if (pending != null) {
                    pending.b();
                    textureViewImpl.l = null;
                }
                surface.release();
                if (textureViewImpl.g == surfaceWrapper) {
                    textureViewImpl.g = null;
                }
                if (textureViewImpl.h == request) {
                    textureViewImpl.h = null;
                    return;
                }
                return;
        }
    }
}
