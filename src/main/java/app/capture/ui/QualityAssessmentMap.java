/*
 * Builds at class load an array mapping each QualityAssessment ordinal to a case number from 1 to
 * 7, running from camera distance through a missing QR code.
 */
package app.capture.ui;

import nl.galtatia.ocr.vizcapture.api.QualityAssessment;

// Switch table from QualityAssessment ordinals to case numbers.
public abstract class QualityAssessmentMap {
    public static final int[] $SwitchMap$nl$galtatia$ocr$vizcapture$api$QualityAssessment;

    static {
        // One slot per constant present at runtime; unlisted constants keep 0, which matches no
        // case.
        int[] mapping = new int[QualityAssessment.values().length];
        // A constant missing from the library at runtime throws NoSuchFieldError, which skips only
        // that entry.
        try {
            mapping[QualityAssessment.TOO_FAR_FROM_CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[QualityAssessment.FINGER_ON_DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[QualityAssessment.GLARE_ON_DOCUMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[QualityAssessment.OUT_OF_FOCUS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[QualityAssessment.NO_MRZ_FOUND.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[QualityAssessment.NO_FACE_IMAGE_FOUND.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[QualityAssessment.NO_QR_CODE_FOUND.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // For example, OUT_OF_FOCUS reads 4 and NO_QR_CODE_FOUND reads 7.
        $SwitchMap$nl$galtatia$ocr$vizcapture$api$QualityAssessment = mapping;
    }
}
