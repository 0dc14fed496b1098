/*
 * Maps each face orientation to a rotation in degrees: 0 for upright, 270 for clockwise and 90 for
 * counterclockwise, exposed through a module-internal getter.
 */
package nl.galtatia.ocr.vizcapture.api;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum FaceOrientation {
    UPRIGHT(0),
    ROTATED_CLOCKWISE(270),
    ROTATED_COUNTERCLOCKWISE(90);

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    private final int degrees;

    FaceOrientation(int degrees) {
        this.degrees = degrees;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDegrees$base_viz() {
        return this.degrees;
    }
}
