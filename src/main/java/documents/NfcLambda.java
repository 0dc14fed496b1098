/*
 * Keeps the arguments of one front drawing call so that the call can be repeated. l casts its
 * first argument to the composer type and calls the front again with the captured location,
 * modifier, visibility and content.
 */
package documents;

import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.nfc.animations.utils.NfcAnimationUtilsKt;

import kotlin.Unit;

/**
 * Restart blocks of NfcAnimationUtilsKt's document fronts: kind 0 runs drivingLicenceFront again,
 * any other kind passportFront.
 */
public final class NfcLambda implements W9.e_2 {
    public final DocumentNFCLocation location;
    public final k1.l_2 modifier;
    public final boolean mainContentVisible;
    public final W9.f_2 content;
    public final int changed;
    public final int kind;

    public NfcLambda(DocumentNFCLocation location, k1.l_2 modifier, boolean mainContentVisible, W9.f_2 content, int changed, int kind) {
        this.location = location;
        this.modifier = modifier;
        this.mainContentVisible = mainContentVisible;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        // Only kind 0 selects the driving licence front, and every other value falls to the
        // passport front, so a new front kind needs its own branch here.
        if (kind == 0) {
            NfcAnimationUtilsKt.drivingLicenceFront(location, modifier, mainContentVisible, content, (U0.k_2) composer, U0.q_2.A(changed | 1));
        } else {
            NfcAnimationUtilsKt.passportFront(location, modifier, mainContentVisible, content, (U0.k_2) composer, U0.q_2.A(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
