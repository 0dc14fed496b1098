/*
 * Runs a composable again with the composer it is handed. Kind 1 calls ConfirmationAnimation, and
 * any other kind throws IllegalStateException.
 */
package n0;

import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

/** Restart blocks of argument-less composables; kind 1 runs NFCAnimationInstructionKt.ConfirmationAnimation again. */
public final class a_2 implements W9.e_2 {
    public final int changed;
    public final int kind;

    public a_2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        switch (kind) {
            case 1:
                // The saved flags get their lowest bit set before going through U0.q_2.A; the
                // second argument of l is not used.
                NFCAnimationInstructionKt.ConfirmationAnimation((U0.k_2) composer, U0.q_2.A(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
