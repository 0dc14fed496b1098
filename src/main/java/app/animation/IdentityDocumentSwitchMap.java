/*
 * Maps each InternalDocumentType ordinal to a small case index for switch statements: the four
 * identity card types listed get 1 to 4, and every other type stays 0. Each entry sits in its own
 * try, so a constant absent at runtime only leaves its slot at 0 instead of failing class loading.
 */
package app.animation;

import com.pelmelin.core.configuration.InternalDocumentType;

public abstract class IdentityDocumentSwitchMap {
    // Switch indexes by document type ordinal.
    public static final int[] $SwitchMap$com$readid$core$configuration$InternalDocumentType;

    static {
        int[] switchMap = new int[InternalDocumentType.values().length];
        try {
            switchMap[InternalDocumentType.IDENTITY_CARD_TD1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[InternalDocumentType.IDENTITY_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[InternalDocumentType.IDENTITY_CARD_TD2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[InternalDocumentType.CNIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$InternalDocumentType = switchMap;
    }
}
