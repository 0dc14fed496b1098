package scoring;

import mrz.layout.MrzLayout;
import mrz.result.MrzResult;

import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.PageCaptureOption;

/**
 * Scores how well a frame fits a configuration whose page metrics it matched: one point for each
 * of the MRZ, face image and QR code that the configuration expects and the frame shows.
 */
public final class ConfigurationScorer {
    private ConfigurationScorer() {
    }

    public static int score(MrzResult reading, MrzLayout layout, PageCaptureConfiguration configuration) {
        int score = 0;
        if (reading != null && configuration.hasPageCaptureOption(PageCaptureOption.HAS_MRZ)) {
            score++;
        }
        if (layout.hasFirstRect() && configuration.hasPageCaptureOption(PageCaptureOption.HAS_FACE_IMAGE)) {
            score++;
        }
        if (layout.hasSecondRect() && configuration.hasPageCaptureOption(PageCaptureOption.HAS_QR_CODE)) {
            score++;
        }
        return score;
    }
}
