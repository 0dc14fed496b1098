/*
 * Rebuilds a composable call on recomposition: l hands the captured view data, modifier and
 * transition back to VIZAnimationInstructionKt.e, along with the composer it is given.
 */
package C0;

import U0.q_2;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import kotlin.Unit;

import z0.i0_2;

/** Re-invokes VIZAnimationInstructionKt.e (the wireframe frame) with the captured arguments. */
public final class c_2 implements W9.e_2 {
    public final VIZAnimationViewData data;
    public final k1.l_2 modifier;
    public final i0_2 transition;
    public final int changed;

    public c_2(VIZAnimationViewData data, k1.l_2 modifier, i0_2 transition, int changed) {
        this.data = data;
        this.modifier = modifier;
        this.transition = transition;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object changedFlags) {
        // The changedFlags argument goes unused; the stored changed word, with bit 0 set, is
        // passed through q_2.A.
        VIZAnimationInstructionKt.e(data, modifier, transition, (U0.k_2) composer, q_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
