/*
 * Composes a landscape blank passport page whose modifier chain depends on the current step of a
 * shared transition state. The chain starts from the base modifier k1.i.a with a 180.0f argument,
 * adds a remembered PathDrawingBlock through x_2.l, then adds one of two state-dependent
 * modifiers. The drawing block is rebuilt only when layerValue changes, so the same instance
 * survives recompositions with an unchanged value.
 */
package app.animation3;

import app.animation.cards.IconContentRenderer;

import U0.G_2;

import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.core.animations.uikit.utils.ComposeUtilsKt;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;

import kotlin.Unit;

import r1.x_2;

import z0.i0_2;

public final class PassportBlankPageAnimation implements W9.f_2 {

    /**
     * Handed to PathDrawingBlock variant 2, which passes it to g(...) after setting the point
     * (0.5, 0.0).
     */
    public final float layerValue;
    public final i0_2 transitionState;
    public final long color;
    public final float pageSize;
    public final float cornerRadius;

    public PassportBlankPageAnimation(float layerValue, i0_2 mutableTransitionState, float pageSize, long color, float cornerRadius) {
        this.layerValue = layerValue;
        this.transitionState = mutableTransitionState;
        this.pageSize = pageSize;
        this.color = color;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        k1.l_2 modifierRotate;
        y0.j scope = (y0.j) obj;
        U0.k_2 composerImpl = (U0.k_2) obj2;
        ((Integer) obj3).intValue();
        float constant = VIZAnimationInstructionKt.a;
        scope.getClass();
        modifierRotate = o1.g_2.h(k1.i.a, 180.0f);
        G_2 composerImpl2 = (G_2) composerImpl;
        float layerValue = this.layerValue;
        // Reuse the remembered drawing block unless the value changed.
        boolean changed = composerImpl2.d(layerValue);
        Object objRememberedValue = composerImpl2.L();
        // A slot still holding the sentinel U0.j.a also triggers creation, so the first
        // composition gets a block as well.
        if (changed || objRememberedValue == U0.j.a) {
            objRememberedValue = new PathDrawingBlock(layerValue, 2);
            composerImpl2.f0(objRememberedValue);
        }
        k1.l_2 modifierDrawBehind = x_2.l(modifierRotate, (W9.c_2) objRememberedValue);
        i0_2 mutableTransitionState = this.transitionState;
        // The two conditional calls get opposite flags for the same state: the
        // PassportCoverAnimation variant 1 lambda gets true whenever the state is not
        // ANIMATE_TOP_DOWN_FLIP_DOCUMENT_1, and the IconContentRenderer lambda gets true only when
        // it is.
        Object currentState = mutableTransitionState.c();
        FlipAnimation flipStep = FlipAnimation.ANIMATE_TOP_DOWN_FLIP_DOCUMENT_1;
        float cornerRadius = this.cornerRadius;
        k1.l_2 modifierConditional = ComposeUtilsKt.conditional(ComposeUtilsKt.conditional(modifierDrawBehind, currentState != flipStep, new PassportCoverAnimation(this.color, cornerRadius, 1), composerImpl2, 0), mutableTransitionState.c() == flipStep, new IconContentRenderer(cornerRadius, 4), composerImpl2, 0);
        PassportOrientation passportOrientation = PassportOrientation.LANDSCAPE;
        // The page gets pageSize and LANDSCAPE; everything state-dependent travels in the modifier
        // built above.
        PassportKt.PassportBlankPage_uFdPcIQ(modifierConditional, this.pageSize, passportOrientation, composerImpl2, 384, 0);
        return Unit.INSTANCE;
    }
}
