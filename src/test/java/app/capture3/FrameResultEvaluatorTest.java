/*
 * Calls FrameResultEvaluator.evaluate on an 8x8 blank frame that has no MRZ and optional QR text.
 * One test checks how a missing MRZ is treated against a timeout measured from a start time; the
 * other checks whether the QR text passes the Dutch BSN eleven test. Both tests use the same page
 * configuration and the manual-capture flag, and change only the options and the frame.
 */
package app.capture3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.FrameFlags;
import app.camera.NodeOwner;
import model.CaptureOptions;
import mrz.layout.FrameTiming;
import mrz.layout.RectLayout;
import nl.galtatia.ocr.vizcapture.api.MRZValidation;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.PageCaptureOption;
import nl.galtatia.ocr.vizcapture.api.PageMetrics;
import nl.galtatia.ocr.vizcapture.api.PageType;
import nl.galtatia.ocr.vizcapture.api.QRCodeValidation;

@RunWith(RobolectricTestRunner.class)
public class FrameResultEvaluatorTest {
    /**
     * The page asks for both an MRZ and a QR code, and the QR code is validated as a Dutch BSN.
     */
    private static final PageCaptureConfiguration PAGE = new PageCaptureConfiguration("card",
            new PageCaptureOption[] {PageCaptureOption.HAS_MRZ, PageCaptureOption.HAS_QR_CODE}, PageMetrics.ICAO_TD1,
            PageType.FRONT, null, QRCodeValidation.DUTCH_BSN);

    private static CaptureOptions options(boolean mrz, boolean qr, Long mrzTimeout) {
        // mrz and qr fill the fifth and sixth flags, and mrzTimeout fills the eleventh argument;
        // all other options stay off or null.
        return new CaptureOptions(false, false, false, false, mrz, qr, false, null, null, null, mrzTimeout, null,
                MRZValidation.NO_VALIDATION);
    }

    private static NodeOwner frame(String qrCode) {
        // The layout carries the QR text as given and no MRZ data, so every frame lacks an MRZ.
        RectLayout layout = new RectLayout(null, 0, Collections.emptyList(), Collections.emptyList(), null, qrCode, 0);
        return new NodeOwner(Collections.emptyList(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null, null,
                layout, new Rect(0, 0, 8, 8), null);
    }

    @Test
    public void aMissingMrzHoldsTheFrameBackUntilItsDeadlineHasPassed() {
        // The start time is set 20000 ms in the past, so the elapsed time can be compared with
        // each timeout.
        FrameTiming started = new FrameTiming(SystemClock.uptimeMillis() - 20000L);
        FrameResult early = FrameResultEvaluator.evaluate(frame(null), PAGE, options(true, false, 30000L), started,
                FrameFlags.MANUAL_CAPTURE, false);
        // With a 30000 ms timeout, 20000 ms have not yet reached the deadline, so the frame waits
        // for an MRZ.
        assertFalse(early.accepted);
        FrameResult late = FrameResultEvaluator.evaluate(frame(null), PAGE, options(true, false, 15000L), started,
                FrameFlags.MANUAL_CAPTURE, false);
        // With a 15000 ms timeout, 20000 ms are past the deadline, so the frame is kept and marked
        // as missing its MRZ.
        assertTrue(late.accepted);
        assertTrue(late.checkResult.mrzMissing);
    }

    @Test
    public void aRequiredQrCodeMustPassTheElevenTest() {
        // Weights 9 down to 2 and then -1 give 9+8+7+12+10+8+9+6-3 = 66, and 66 mod 11 is 0, so
        // the number passes.
        FrameResult bsn = FrameResultEvaluator.evaluate(frame("111222333"), PAGE, options(false, true, null), null,
                FrameFlags.MANUAL_CAPTURE, false);
        assertTrue(bsn.accepted);
        assertTrue(bsn.checkResult.qrValid);
        // A last digit of 4 makes the sum 65, and 65 mod 11 is 10, so the number fails and the
        // frame is rejected.
        FrameResult other = FrameResultEvaluator.evaluate(frame("111222334"), PAGE, options(false, true, null), null,
                FrameFlags.MANUAL_CAPTURE, false);
        assertFalse(other.accepted);
    }
}
