/*
 * Replays a call to VIZAnimationInstructionKt.a with the five values captured at construction and
 * the composer supplied to l, then returns Unit. It serves as a two-argument callback for invoking
 * that function again with the same inputs.
 */
package app.animation3;

import U0.q_2;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;

import kotlin.Unit;

import z0.i0_2;

public final class VizAnimationBlock implements W9.e_2 {

    public final float layerValue;
    public final float pageSize;
    public final float cornerRadius;
    public final i0_2 transitionState;
    public final W9.c_2 callback;
    /**
     * Flags from the original call; l sets bit 0 before passing the value through q_2.A.
     */
    public final int changed;

    public VizAnimationBlock(float layerValue, float pageSize, float cornerRadius, i0_2 mutableTransitionState, W9.c_2 function1, int changed) {
        this.layerValue = layerValue;
        this.pageSize = pageSize;
        this.cornerRadius = cornerRadius;
        this.transitionState = mutableTransitionState;
        this.callback = function1;
        this.changed = changed;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        U0.k_2 composerImpl2 = (U0.k_2) obj;
        float layerValue = this.layerValue;
        float pageSize = this.pageSize;
        float cornerRadius = this.cornerRadius;
        i0_2 mutableTransitionState = this.transitionState;
        W9.c_2 function1 = this.callback;
        // OR-ing with 1 forces bit 0 on whatever was stored, so 6 becomes 7 and 7 stays 7 before
        // q_2.A transforms it.
        int iChangedFlags = q_2.A(this.changed | 1);
        VIZAnimationInstructionKt.a(layerValue, pageSize, cornerRadius, mutableTransitionState, function1, composerImpl2, iChangedFlags);
        return Unit.INSTANCE;
    }
}
