package I0;

import U0.q_2;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;

import kotlin.Unit;

import z0.i0_2;

/**
 * Restart blocks of the instruction composables that take only a transition, by kind: 1 re-invokes
 * VIZAnimationInstructionKt.h (the scan overlays on the top-down phone's screen).
 */
public final class o_2 implements W9.e_2 {
    public final i0_2 transition;
    public final int changed;
    public final int kind;

    public o_2(i0_2 transition, int changed, int kind) {
        this.transition = transition;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object changedFlags) {
        switch (kind) {
            case 1:
                VIZAnimationInstructionKt.h(transition, (U0.k_2) composer, q_2.A(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
