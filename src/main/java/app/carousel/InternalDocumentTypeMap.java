/*
 * Lookup table indexed by InternalDocumentType ordinal: PASSPORT's slot holds 1, all others 0, and
 * if PASSPORT is absent at runtime every slot stays 0.
 */
package app.carousel;

import com.pelmelin.core.configuration.InternalDocumentType;

public abstract class InternalDocumentTypeMap {

    public static final int[] $SwitchMap$com$readid$core$configuration$InternalDocumentType;

    static {
        int[] iArr = new int[InternalDocumentType.values().length];
        try {
            iArr[InternalDocumentType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$readid$core$configuration$InternalDocumentType = iArr;
    }
}
