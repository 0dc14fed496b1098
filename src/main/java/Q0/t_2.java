/*
 * Holds what one call to the top-down phone needs and makes that call again each time l runs,
 * using the composer that l receives.
 */
package Q0;

import U0.q_2;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;

import kotlin.Unit;

import z0.i0_2;

/** Re-invokes VIZAnimationInstructionKt.b (the top-down phone) with the captured arguments. */
public final class t_2 implements W9.e_2 {
    /**
     * A packed long that is passed on as is and never unpacked here.
     */
    public final long offset;
    public final i0_2 transition;
    public final W9.c_2 onPositioned;
    public final int changed;

    public t_2(long offset, i0_2 transition, W9.c_2 onPositioned, int changed) {
        this.offset = offset;
        this.transition = transition;
        this.onPositioned = onPositioned;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object changedFlags) {
        // changedFlags is unused; bit 0 is set on the stored word instead.
        VIZAnimationInstructionKt.b(offset, transition, onPositioned, (U0.k_2) composer, q_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
