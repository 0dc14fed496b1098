/*
 * Builds a static lookup table once, at class load, sized by IndexedArrayFactory.values(4). It
 * maps positions 0, 1, 2 and 3 to 1, 3, 2 and 4, and any further positions stay 0.
 */
package document.metadata;

import enums.IndexedArrayFactory;

public abstract class ReadIdStateMap {

    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[IndexedArrayFactory.values(4).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = iArr;
    }
}
