/*
 * Lookup table from DeviceNFCLocation ordinals to case numbers 1 through 12, filled once when the
 * class initialises. Each assignment sits in its own try block, so a constant absent from the enum
 * at runtime is skipped and the rest are still filled.
 */
package app.carousel;

import com.pelmelin.core.results.DeviceNFCLocation;

public abstract class NfcLocationIndexMap {

    public static final int[] $SwitchMap$com$readid$core$results$DeviceNFCLocation;

    static {
        // One slot per enum constant; constants not listed below keep the default 0. For example,
        // BACK_TOP_RIGHT's slot holds 5 and FRONT_TOP_LEFT's holds 9.
        int[] iArr = new int[DeviceNFCLocation.values().length];
        try {
            iArr[DeviceNFCLocation.BACK_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_ABOVE_MIDDLE_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_MIDDLE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_TOP_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_ABOVE_MIDDLE_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_MIDDLE_RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_BOTTOM_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.FRONT_TOP_LEFT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_TOP_MIDDLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_ABOVE_MIDDLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceNFCLocation.BACK_BOTTOM_MIDDLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after every slot has been written.
        $SwitchMap$com$readid$core$results$DeviceNFCLocation = iArr;
    }
}
