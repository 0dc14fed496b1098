/*
 * Enumerates which elements a page is declared to carry: an MRZ, a face image or a QR code.
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum PageCaptureOption {
    HAS_MRZ,
    HAS_FACE_IMAGE,
    HAS_QR_CODE;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
