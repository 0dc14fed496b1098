package nl.galtatia.logging.data;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

/**
 * An ordered list of all possible orientations.
 */
@Keep
public enum Orientation {

    LANDSCAPE_LEFT,

    LANDSCAPE_RIGHT,

    /**
     * The device is in portrait mode.
     */
    PORTRAIT,

    /**
     * The device is in portrait mode but upside down.
     */
    PORTRAIT_UPSIDE_DOWN,

    /**
     * The device is flat with the screen facing up.
     */
    FACE_UP,

    /**
     * The device is flat with the screen facing down.
     */
    FACE_DOWN,

    /**
     * The device orientation is unknown.
     */
    UNKNOWN;

    /**
     * Follows declaration order. Since the type is documented as ordered, adding or moving
     * constants changes that order and every ordinal after it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
