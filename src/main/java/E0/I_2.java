/*
 * Chooses by kind which composable to call again when l runs: the same stored data, modifier and
 * flag word feed each of the three branches, and the composer given to l is passed on.
 */
package E0;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

/**
 * Restart blocks of composables that take one value and a modifier, by kind: 2 re-invokes
 * AnimationViewportKt.ReplayButton (the value is its onClick); 6 re-invokes
 * VIZAnimationInstructionKt.g (the value is its view data); 8 runs
 * NFCAnimationInstructionKt.PhoneDocumentTouchPoint again.
 */
public final class I_2 implements W9.e_2 {
    /**
     * Typed as Object because each kind casts it differently: a click action for 2, VIZ view data
     * for 6 and NFC view data for 8. A mismatched value throws ClassCastException when the block
     * runs.
     */
    public final Object data;
    public final k1.l_2 modifier;
    public final int changed;
    public final int kind;

    public I_2(Object data, k1.l_2 modifier, int changed, int kind) {
        this.data = data;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        switch (kind) {
            case 2:
                com.pelmelin.core.composables.AnimationViewportKt.ReplayButton((W9.a_2) data, modifier, (U0.k_2) composer, U0.q_2.A(changed | 1));
                return Unit.INSTANCE;
            case 6:
                // Kind 6 passes the modifier first and the data second, the reverse of the other
                // two kinds.
                VIZAnimationInstructionKt.g(modifier, (VIZAnimationViewData) data, (U0.k_2) composer, U0.q_2.A(changed | 1));
                return Unit.INSTANCE;
            case 8:
                NFCAnimationInstructionKt.PhoneDocumentTouchPoint((NfcAnimationViewData) data, modifier, (U0.k_2) composer,
                        U0.q_2.A(changed | 1));
                return Unit.INSTANCE;
            default:
                // Any other kind fails at once instead of silently drawing nothing.
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
