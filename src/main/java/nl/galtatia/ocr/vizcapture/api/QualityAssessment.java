/*
 * Enumerates capture quality verdicts: no problems, or one of seven problems covering distance,
 * glare, a finger, a missing MRZ, QR code or face image, or lost focus.
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum QualityAssessment {
    NO_QUALITY_PROBLEMS,
    TOO_FAR_FROM_CAMERA,
    GLARE_ON_DOCUMENT,
    FINGER_ON_DOCUMENT,
    NO_MRZ_FOUND,
    NO_QR_CODE_FOUND,
    OUT_OF_FOCUS,
    NO_FACE_IMAGE_FOUND;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
