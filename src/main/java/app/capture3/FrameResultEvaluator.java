/*
 * Decides whether one captured frame can be accepted by running the MRZ, face and QR checks that
 * both the capture options and the page configuration enable. evaluate first works out per-check
 * timeouts from the frame timing. It then checks MRZ detection and validation, the face rectangle
 * and the QR code. A QR code holding a valid MRZ satisfies both the MRZ and the QR requirement. A
 * failed check is tolerated once its search has timed out, and force accepts in any case.
 * isMrzCheckRequired gates the MRZ steps in both evaluate and isFastCaptureQrValid.
 */
package app.capture3;

import app.camera.NodeOwner;

import model.CaptureOptions;

import mrz.result.MrzResult;
import mrz.layout.FrameTiming;
import mrz.layout.RectLayout;
import analytics.FrameFlags;
import app.qr.QrCheck;
import app.qr.QrCheckImpl;
import app.common.TouchPointLocator;
import mrzsource.MrzSource;
import kotlin.NoWhenBranchMatchedException;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import nl.galtatia.ocr.engine.mrz.StringMachineReadableZone;
import nl.galtatia.ocr.vizcapture.api.MRZValidation;
import nl.galtatia.ocr.vizcapture.api.MRZValidator;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.PageCaptureOption;

public final class FrameResultEvaluator {

    /**
     * Every method here is static, so this instance carries no state.
     */
    public static final FrameResultEvaluator INSTANCE = new FrameResultEvaluator();

    public static FrameResult evaluate(
            NodeOwner rawResult,
            PageCaptureConfiguration configuration,
            CaptureOptions requirements,
            FrameTiming timing,
            FrameFlags checkResult,
            boolean force) {
        RectLayout rectLayout = (RectLayout) rawResult.rectLayout;
        Object layout = rawResult.mrzBounds;

        MRZValidation mrzValidity = requirements.mrzValidation;

        // Check which searches have timed out
        boolean faceTimedOut;
        boolean qrTimedOut;
        boolean mrzTimedOut;
        // Elapsed time is uptime since timing.timestamp, and a search times out once its timeout
        // is below it, e.g. mrzTimeout 5000 with 5200 ms elapsed. Without timing, all three flags
        // stay false, and force sets all three true.
        if (timing != null && !force) {
            long elapsed = SystemClock.uptimeMillis() - timing.timestamp;
            faceTimedOut = isTimestampBefore(requirements.faceTimeout, elapsed);
            mrzTimedOut = isTimestampBefore(requirements.mrzTimeout, elapsed);
            qrTimedOut = isTimestampBefore(requirements.qrTimeout, elapsed);
        } else {
            qrTimedOut = mrzTimedOut = faceTimedOut = force;
        }

        boolean mrzChecked;
        boolean mrzValid;

        if (isMrzCheckRequired(configuration, requirements)) {
            // Step 1: does the detector see an MRZ?
            boolean mrzDetected = layout != null;
            Log.d("FrameResultEvaluator", "MRZ detected? " + mrzDetected);
            if (mrzDetected) {
                MrzResult result = (MrzResult) rawResult.mrzResult;
                // The result is used only when it is non-null and its count is zero; otherwise the
                // MRZ fails without being checked.
                if (result != null && result.count == 0) {
                    // Step 2: is the MRZ valid?
                    if (mrzValidity != MRZValidation.NO_VALIDATION &&
                            configuration.getMrzValidator() != null) {
                        // mrzChecked is true only on this path, where a validator actually ran.
                        // NO_VALIDATION or a missing validator leaves a detected MRZ counted as
                        // valid but unchecked.
                        mrzValid = configuration.getMrzValidator().isValid(new mrz.layout.MrzResult(result.text, result.boxes, (Bitmap) rawResult.image, result.offset, result.scores), mrzValidity);
                        mrzChecked = true;
                    } else {
                        mrzChecked = false;
                        mrzValid = true;
                    }
                } else {
                    mrzValid = false;
                    mrzChecked = false;
                }
            } else {
                mrzValid = false;
                mrzChecked = false;
            }
            Log.d("FrameResultEvaluator", "Photo passed MRZ check? " + mrzValid);
        } else {
            // When MRZ is not required, mrzValid stays true so it never blocks acceptance.
            mrzChecked = false;
            mrzValid = true;
        }

        // Step 3: does the image contain a face?
        boolean passedFaceCheck = true;
        if (requirements.faceEnabled) {
            PageCaptureOption faceConfigOption = PageCaptureOption.HAS_FACE_IMAGE;
            if (configuration.hasPageCaptureOption(faceConfigOption)) {
                // Passes only if the layout found a first rectangle; without faceEnabled or
                // HAS_FACE_IMAGE the check stays passed.
                passedFaceCheck = rectLayout.firstRect != null;
                Log.d("FrameResultEvaluator", "Photo passed face check? " + passedFaceCheck);
            }
        }

        // Step 4: does the document contain a QR code?
        String rawQrCode = rectLayout.label;
        boolean qrValid;
        boolean qrPerformed;
        boolean mrzQrChecked;

        MRZValidator mrzValidator = configuration.getMrzValidator();
        boolean mrzQr = false;
        // The QR payload is tried as an MRZ with FULL validation, using the configured validator
        // or, if there is none, MRZValidator.ICAO.
        if (isMrzCheckRequired(configuration, requirements) && rawQrCode != null) {
            StringMachineReadableZone qrZone = new StringMachineReadableZone(rawQrCode, MrzSource.QR);
            mrzQr = mrzValidator != null ?
                    mrzValidator.isValid(qrZone, MRZValidation.FULL) :
                    MRZValidator.ICAO.isValid(qrZone, MRZValidation.FULL);
        }

        // A QR holding a valid MRZ skips the plain QR check and also meets the MRZ condition
        // through mrzQrChecked.
        if (mrzQr) {
            Log.d("FrameResultEvaluator", "Photo passed MRZ QR code check? true");
            qrValid = true;
            qrPerformed = true;
            mrzQrChecked = true;
        } else if (requirements.qrEnabled && configuration.hasPageCaptureOption(PageCaptureOption.HAS_QR_CODE)) {
            if (rawQrCode != null) {
                QrCheck checker;
                // The checker depends on the configured QR validation kind; an unlisted kind
                // throws NoWhenBranchMatchedException.
                switch (configuration.getQRCodeValidation()) {
                    case NO_VALIDATION:
                        checker = new QrCheckImpl(1);
                        break;
                    case DUTCH_BSN:
                        checker = new QrCheckImpl(0);
                        break;
                    case MRZ:
                        checker = new TouchPointLocator(21, configuration.getMrzValidator());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                qrValid = checker.check(rawQrCode);
                qrPerformed = true;
            } else {
                // Without a QR payload the check fails and counts as not performed, so only
                // qrTimedOut or force can still accept the frame.
                qrValid = false;
                qrPerformed = false;
            }
            Log.d("FrameResultEvaluator", "Photo passed QR code check? " + qrValid);
            mrzQrChecked = false;
        } else {
            qrPerformed = false;
            mrzQrChecked = false;
            qrValid = true;
        }

        // All preconditions are covered; therefore, the frame is accepted if:
        boolean canBeAccepted =
                // we have an image at all
                (Bitmap) rawResult.image != null &&

                // AND the image has a face OR the face check is timed out
                (passedFaceCheck || faceTimedOut) &&

                // AND the image contains a valid MRZ OR the MRZ was read from the QR code OR the MRZ search is timed out
                (mrzValid || mrzQrChecked || mrzTimedOut) &&

                // AND the image contains a valid QR code OR the QR code search is timed out
                (qrValid || qrTimedOut) ||

                // OR the algorithm has been forced to return a valid image
                force;

        // The copy marks MRZ success only if a validator ran and passed, and QR success only if a
        // QR check ran and passed. Each timeout flag is set only for a check that both failed and
        // timed out.
        FrameFlags checkResultValue = FrameFlags.copy(checkResult, mrzChecked && mrzValid, qrPerformed && qrValid, !mrzValid && mrzTimedOut, !passedFaceCheck && faceTimedOut, !qrValid && qrTimedOut, 28);

        // Because || binds looser than &&, a forced evaluation is accepted even when the frame has
        // no image.
        return new FrameResult(canBeAccepted, mrzValid, mrzTimedOut, passedFaceCheck, faceTimedOut, checkResultValue);
    }

    /**
     * A null timeout never expires; otherwise it expires strictly after it is passed, e.g. timeout
     * 3000 with 3001 elapsed gives true, and with 3000 elapsed gives false.
     */
    public static boolean isTimestampBefore(Long timestamp, long timestampNow) {
        return timestamp == null ? false : timestamp < timestampNow;
    }

    /**
     * When MRZ is not required any QR passes. Otherwise the string must be non-null and pass FULL
     * MRZ validation, falling back to ICAO when no validator is configured.
     */
    public static boolean isFastCaptureQrValid(String qr, PageCaptureConfiguration configuration, CaptureOptions requirements) {
        if (!isMrzCheckRequired(configuration, requirements)) {
            return true;
        }

        MRZValidator validator = configuration.getMrzValidator();
        boolean valid = qr != null && (validator != null ?
                validator.isValid(new StringMachineReadableZone(qr, MrzSource.QR), MRZValidation.FULL) :
                MRZValidator.ICAO.isValid(new StringMachineReadableZone(qr, MrzSource.QR), MRZValidation.FULL));
        Log.d("FrameResultEvaluator", "Fast capture MRZ QR code check validated? " + valid);
        return valid;
    }

    public static boolean isMrzCheckRequired(PageCaptureConfiguration configuration, CaptureOptions requirements) {
        // Both the capture options and the page configuration must ask for MRZ.
        return requirements.mrzEnabled && configuration.hasPageCaptureOption(PageCaptureOption.HAS_MRZ);
    }
}
