/*
 * Replays a call to VIZAnimationInstructionKt.c with the view data, size, color, transition state
 * and callback captured at construction, and with the composer supplied to l. It returns Unit, so
 * it can stand in as a two-argument callback that invokes c again with unchanged inputs.
 */
package app.animation3;

import U0.q_2;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import kotlin.Unit;

import z0.i0_2;

public final class VizAnimationStep implements W9.e_2 {

    public final VIZAnimationViewData viewData;
    public final float size;
    public final long color;
    public final i0_2 transitionState;
    public final W9.c_2 callback;
    /**
     * Flags from the original call; bit 0 is set on them before each replay.
     */
    public final int changed;

    public VizAnimationStep(VIZAnimationViewData vizAnimationViewData, float size, long color, i0_2 mutableTransitionState, W9.c_2 function1, int changed) {
        this.viewData = vizAnimationViewData;
        this.size = size;
        this.color = color;
        this.transitionState = mutableTransitionState;
        this.callback = function1;
        this.changed = changed;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        U0.k_2 composerImpl = (U0.k_2) obj;
        VIZAnimationViewData vizAnimationViewData = this.viewData;
        float size = this.size;
        // Bit 0 is forced on before q_2.A: a stored 2 becomes 3, while a stored 3 stays 3.
        int iChangedFlags = q_2.A(this.changed | 1);
        VIZAnimationInstructionKt.c(vizAnimationViewData, size, this.color, this.transitionState, this.callback, composerImpl, iChangedFlags);
        return Unit.INSTANCE;
    }
}
