/*
 * Stores the arguments of one identityCardFront call so that Compose can redraw the card. l
 * receives the composer as its first argument and ignores the second.
 */
package cards;

import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.nfc.animations.utils.NfcAnimationUtilsKt;

import kotlin.Unit;

/** The restart block of NfcAnimationUtilsKt.identityCardFront: runs it again with the captured arguments. */
public final class IdentityCardLambda implements W9.e_2 {
    public final DocumentNFCLocation location;
    public final InternalDocumentType type;
    public final k1.l_2 modifier;
    public final boolean mainContentVisible;
    public final W9.f_2 content;
    public final int changed;

    public IdentityCardLambda(DocumentNFCLocation location, InternalDocumentType type, k1.l_2 modifier, boolean mainContentVisible,
            W9.f_2 content, int changed) {
        this.location = location;
        this.type = type;
        this.modifier = modifier;
        this.mainContentVisible = mainContentVisible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        // The order differs from the constructor's, with modifier before type; changed has its low
        // bit set before it goes through U0.q_2.A.
        NfcAnimationUtilsKt.identityCardFront(location, modifier, type, mainContentVisible, content, (U0.k_2) composer,
                U0.q_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
