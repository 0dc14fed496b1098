/*
 * Renders one of two NFC instruction animations from a captured view data, layout and action: kind
 * 0 calls PhoneAnimation, and any other kind calls TopDownAnimation.
 */
package app.nfc.animation;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

public final class ComposableCallback implements W9.e_2 {
    public final int kind;
    public final I0.u_2 layout;
    public final NfcAnimationViewData state;
    public final W9.a_2 action;
    public final int changedFlags;

    /**
     * All fields are fixed at construction, so each invocation renders with the same inputs.
     */
    public ComposableCallback(I0.u_2 layout, NfcAnimationViewData nfcAnimationViewData, W9.a_2 booleanProvider, int changedFlags, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.state = nfcAnimationViewData;
        this.action = booleanProvider;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                U0.k_2 composer = (U0.k_2) obj;
                // The stored flags are passed through U0.q_2.A with the lowest bit set; the second
                // argument of l is ignored.
                NFCAnimationInstructionKt.PhoneAnimation(this.state, this.layout, this.action, composer, U0.q_2.A(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                U0.k_2 composer2 = (U0.k_2) obj;
                NFCAnimationInstructionKt.TopDownAnimation(this.state, this.layout, this.action, composer2, U0.q_2.A(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
