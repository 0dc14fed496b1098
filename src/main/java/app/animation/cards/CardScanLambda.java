/*
 * Holds a card's modifier, shape, colors, border, alignment and content, and when invoked with a
 * composer and an int of flags it does one of two things. It wraps a SwitchableContent built
 * around alignment and content through e1.i.d and passes it with the stored styling to i0_2.a, or
 * it calls R on the composer instead.
 */
package app.animation.cards;

import E0.H_2;

import Q0.i0_2;

import U0.G_2;

import kotlin.Unit;

public final class CardScanLambda implements W9.e_2 {
    /**
     * 0 selects the first branch and any other value, not only 1, takes the default. The default
     * differs only in the e1.i.d key and in passing 1 instead of 0 to SwitchableContent.
     */
    public final int caseIndex;
    public final k1.l_2 modifier;
    public final L0.e_2 shape;
    public final long containerColor;
    public final long contentColor;
    public final H_2 border;
    public final k1.d_2 alignment;
    public final e1.d_2 content;

    public CardScanLambda(int caseIndex, long containerColor, long contentColor, H_2 border, L0.e_2 shape,
            e1.d_2 content, k1.d_2 alignment, k1.l_2 modifier) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.border = border;
        this.alignment = alignment;
        this.content = content;
    }

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        U0.k_2 composer = (U0.k_2) composerObject;
        int intValue = (Integer) changedObject;
        switch (caseIndex) {
            case 0:
                {
                    // Only a low two-bit value of exactly 2 makes shouldExecute false: flags 6
                    // give 6 & 3 = 2, so false, while flags 5 give 1, so true.
                    boolean shouldExecute = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    G_2 composerImpl = (G_2) composer;
                    if (composerImpl.O(skipFlag, shouldExecute)) {
                        e1.d_2 composableLambda = e1.i.d(-501541680, new SwitchableContent(alignment, content, 0), composerImpl);
                        i0_2.a(modifier, shape, containerColor, contentColor, border, composableLambda, composerImpl, 12582912, 48);
                    } else {
                        // Reached when composerImpl.O returns false, and no card is built.
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldExecute = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    G_2 composerImpl = (G_2) composer;
                    if (composerImpl.O(skipFlag, shouldExecute)) {
                        e1.d_2 composableLambda = e1.i.d(-454997040, new SwitchableContent(alignment, content, 1), composerImpl);
                        i0_2.a(modifier, shape, containerColor, contentColor, border, composableLambda, composerImpl, 12582912, 48);
                    } else {
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
