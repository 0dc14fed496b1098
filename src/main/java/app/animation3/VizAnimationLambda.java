/*
 * Replays one of two VIZAnimationInstructionKt functions, d for variant 0 and i for any other
 * variant. The stored view data, the no-argument callback and the stored flags are passed along
 * with the composer given to l.
 */
package app.animation3;

import U0.q_2;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import kotlin.Unit;

public final class VizAnimationLambda implements W9.e_2 {

    /**
     * 0 selects VIZAnimationInstructionKt.d; any other value selects i.
     */
    public final int variant;
    public final VIZAnimationViewData viewData;
    public final W9.a_2 callback;
    public final int changed;

    public VizAnimationLambda(VIZAnimationViewData vizAnimationViewData, W9.a_2 function0, int changed, int variant) {
        this.variant = variant;
        this.viewData = vizAnimationViewData;
        this.callback = function0;
        this.changed = changed;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        U0.k_2 composerImpl = (U0.k_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Both branches derive flags the same way: bit 0 is set on the stored value, so 4
                // becomes 5, and the result goes through q_2.A.
                int iChangedFlags = q_2.A(this.changed | 1);
                VIZAnimationInstructionKt.d(this.viewData, this.callback, composerImpl, iChangedFlags);
                break;
            default:
                int iChangedFlags2 = q_2.A(this.changed | 1);
                VIZAnimationInstructionKt.i(this.viewData, this.callback, composerImpl, iChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
