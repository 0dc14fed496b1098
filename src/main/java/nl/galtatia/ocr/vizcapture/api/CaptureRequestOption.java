/*
 * Enumerates the options a capture request can carry: constants that demand a sharp image, no
 * glare, no finger, an MRZ, a face image or a QR code, and ALLOW_ constants for relaxing those
 * demands.
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum CaptureRequestOption {
    FAST_CAPTURE_MODE,
    REQUIRE_SHARP_IMAGE,
    REQUIRE_NO_GLARE_ON_DOCUMENT,
    REQUIRE_NO_FINGER_ON_DOCUMENT,
    REQUIRE_MRZ,
    REQUIRE_FACE_IMAGE,
    REQUIRE_QR_CODE,
    ALLOW_LOWERING_QUALITY_REQUIREMENTS,
    ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT,
    ALLOW_DISREGARDING_MRZ_REQUIREMENT,
    ALLOW_DISREGARDING_QR_CODE_REQUIREMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
