/*
 * Lists thirteen reading spots on a device, each with a one-based index: twelve on the back in
 * four rows of left, middle and right, and one at the front top left.
 */
package nl.galtatia.nfclocation;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import document.metadata.DeviceNFCLocationCompanion;

import kotlin.enums.EnumEntries;

@Keep
public enum DeviceNFCLocation {
    /**
     * Each index equals the constant's ordinal plus one. For example, BACK_MIDDLE has ordinal 7
     * and index 8.
     */
    BACK_TOP_LEFT(1),
    BACK_TOP_MIDDLE(2),
    BACK_TOP_RIGHT(3),
    BACK_ABOVE_MIDDLE_LEFT(4),
    BACK_ABOVE_MIDDLE(5),
    BACK_ABOVE_MIDDLE_RIGHT(6),
    BACK_MIDDLE_LEFT(7),
    BACK_MIDDLE(8),
    BACK_MIDDLE_RIGHT(9),
    BACK_BOTTOM_LEFT(10),
    BACK_BOTTOM_MIDDLE(11),
    BACK_BOTTOM_RIGHT(12),
    FRONT_TOP_LEFT(13);

    public static final DeviceNFCLocationCompanion Companion = new DeviceNFCLocationCompanion();
    /**
     * Built once from values() when the class loads, and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());
    private final int index;

    private DeviceNFCLocation(int index) {
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIndex$base_nfc() {
        return this.index;
    }
}
