/*
 * Composes the VIZ animation content inside a visibility scope, sized by a stored fraction. The
 * incoming flags decide through O(...) whether the content runs or the composer's R() runs
 * instead. The content call passes the view data, a modifier built only from sizeFraction, and the
 * shared transition state to VIZAnimationInstructionKt.e.
 */
package app.animation3;

import I0.u_2;

import U0.G_2;

import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import kotlin.Unit;

import z0.i0_2;

public final class VizAnimationSection implements W9.f_2 {

    public final VIZAnimationViewData viewData;
    public final float sizeFraction;
    public final i0_2 transitionState;

    public VizAnimationSection(VIZAnimationViewData vizAnimationViewData, float sizeFraction, i0_2 mutableTransitionState) {
        this.viewData = vizAnimationViewData;
        this.sizeFraction = sizeFraction;
        this.transitionState = mutableTransitionState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        k1.l_2 modifierSizeFraction;
        u_2 visibilityScope = (u_2) obj;
        U0.k_2 composerImpl = (U0.k_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        float constant = VIZAnimationInstructionKt.a;
        visibilityScope.getClass();
        G_2 composerImpl2 = (G_2) composerImpl;
        // O's second argument is false only when bit 4 is set and bit 0 is clear: flags 16 give 16
        // & 17 = 16, hence false, while 17 or 0 give true. When O returns false, R() runs and e is
        // not called.
        if (composerImpl2.O(iIntValue & 1, (iIntValue & 17) != 16)) {
            // sizeFraction is the only input to this modifier.
            modifierSizeFraction = o1.g_2.i(this.sizeFraction);
            // e receives UIResources.$stable as its flags rather than anything derived from
            // iIntValue.
            int stable = UIResources.$stable;
            VIZAnimationInstructionKt.e(this.viewData, modifierSizeFraction, this.transitionState, composerImpl2, stable);
        } else {
            composerImpl2.R();
        }
        return Unit.INSTANCE;
    }
}
