/*
 * Stores the arguments of one PhoneDocument call, from its content layout to its position
 * callback, and replays the call when l is invoked with a composer. The kind picks the composable,
 * and only kind 1 is handled.
 */
package Q0;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

/** Restart blocks; kind 1 runs NFCAnimationInstructionKt.PhoneDocument again. */
public final class A_2 implements W9.e_2 {
    public final I0.u_2 contentLayout;
    /**
     * Held as Object and cast to NfcAnimationViewData only in case 1, so a wrong value fails when
     * the block runs, not when it is built.
     */
    public final Object data;
    public final z0.i0_2 transition;
    public final k1.l_2 modifier;
    public final W9.e_2 onPositioned;
    public final int changed;
    public final int kind;

    public A_2(I0.u_2 contentLayout, Object data, z0.i0_2 transition, k1.l_2 modifier, W9.e_2 onPositioned, int changed, int kind) {
        this.contentLayout = contentLayout;
        this.data = data;
        this.transition = transition;
        this.modifier = modifier;
        this.onPositioned = onPositioned;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        switch (kind) {
            case 1:
                NFCAnimationInstructionKt.PhoneDocument(contentLayout, (NfcAnimationViewData) data, transition, modifier, onPositioned,
                        (U0.k_2) composer, U0.q_2.A(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
