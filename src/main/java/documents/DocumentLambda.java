/*
 * Keeps the arguments of one NfcAnimationUtilsKt.Document call so that the call can be repeated.
 * The constructor captures them, and l calls Document again with those same values. It passes the
 * stored changed value with its lowest bit set through U0.q_2.A, and the stored defaults
 * unchanged.
 */
package documents;

import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.nfc.animations.utils.NfcAnimationUtilsKt;

import kotlin.Unit;

/** The restart block of NfcAnimationUtilsKt.Document: runs it again with the captured arguments. */
public final class DocumentLambda implements W9.e_2 {
    public final DocumentNFCLocation location;
    public final k1.l_2 modifier;
    public final InternalDocumentType type;
    public final boolean mainContentVisible;
    public final W9.f_2 content;
    public final int changed;
    public final int defaults;

    public DocumentLambda(DocumentNFCLocation location, k1.l_2 modifier, InternalDocumentType type, boolean mainContentVisible,
            W9.f_2 content, int changed, int defaults) {
        this.location = location;
        this.modifier = modifier;
        this.type = type;
        this.mainContentVisible = mainContentVisible;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        // Only the first argument of l is used, cast to the composer type; changedArg is never
        // read, so the captured changed value alone sets the flags passed on.
        NfcAnimationUtilsKt.Document(location, modifier, type, mainContentVisible, content, (U0.k_2) composer,
                U0.q_2.A(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
