/*
 * Captures a card's shape, modifier, colors, alignment, border and content, and on invocation
 * forwards all of them with the composer to DrivingLicenceKt.drawLicenceCard. The flags for that
 * call come from the stored changed value with its lowest bit set, run through U0.q_2.A, not from
 * the invocation's own flags argument.
 */
package app.animation.cards;

import E0.H_2;

import com.pelmelin.core.animations.uikit.images.DrivingLicenceKt;

import kotlin.Unit;

public final class DrivingLicenceLambda implements W9.e_2 {
    public final L0.e_2 shape;
    public final k1.l_2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final k1.d_2 alignment;
    public final H_2 border;
    public final e1.d_2 content;
    public final int changed;

    /**
     * changed comes first here, though its derived flags go last in the call.
     */
    public DrivingLicenceLambda(int changed, long containerColor, long contentColor, H_2 border, L0.e_2 shape,
            e1.d_2 content, k1.d_2 alignment, k1.l_2 modifier) {
        this.shape = shape;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.alignment = alignment;
        this.border = border;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        U0.k_2 composer = (U0.k_2) composerObject;
        ((Integer) changedObject).getClass();
        int iUpdateChangedFlags = U0.q_2.A(changed | 1);
        DrivingLicenceKt.drawLicenceCard(shape, modifier, this.containerColor, contentColor, alignment, border, content, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
