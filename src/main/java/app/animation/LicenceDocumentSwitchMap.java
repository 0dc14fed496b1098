/*
 * Switch index table over InternalDocumentType ordinals where only DRIVING_LICENCE maps to 1 and
 * every other type stays 0; a constant absent at runtime is skipped.
 */
package app.animation;

import com.pelmelin.core.configuration.InternalDocumentType;

public abstract class LicenceDocumentSwitchMap {
    // Switch indexes by document type ordinal.
    public static final int[] $SwitchMap$com$readid$core$configuration$InternalDocumentType;

    static {
        int[] switchMap = new int[InternalDocumentType.values().length];
        try {
            switchMap[InternalDocumentType.DRIVING_LICENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$InternalDocumentType = switchMap;
    }
}
