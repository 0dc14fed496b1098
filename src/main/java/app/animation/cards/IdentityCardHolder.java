/*
 * Holds every argument of IdentityCardKt.IdentityCardSurface so the surface can be drawn again
 * later with the same inputs when a composer invokes this object. The constructor keeps the nine
 * values in final fields. invoke forwards them in the order they were received, putting the
 * composer and the recomputed flags just before the last value.
 */
package app.animation.cards;

import E0.H_2;

import com.pelmelin.core.animations.uikit.images.IdentityCardKt;


import composable.ComposableLambda;
import k1.Modifier2;

import runtime.ComposeInit;
import runtime.Composer;


import functions.Function2;

import kotlin.Unit;

public final class IdentityCardHolder implements Function2 {

    public IdentityCardHolder(L0.e_2 modifier, Modifier2 typography, long backgroundColor, long borderColor, k1.d_2 shape, H_2 contentAlignment, ComposableLambda contentSlot, int updateChangedFlags, int updateChangedFlagsWithPrev) {
        this.modifier = modifier;
        this.typography = typography;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.contentAlignment = contentAlignment;
        this.contentSlot = contentSlot;
        this.updateChangedFlags = updateChangedFlags;
        this.updateChangedFlagsWithPrev = updateChangedFlagsWithPrev;
    }

    public final long backgroundColor;

    public final long borderColor;

    public final ComposableLambda contentSlot;

    public final H_2 contentAlignment;

    public final L0.e_2 modifier;

    public final k1.d_2 shape;

    public final Modifier2 typography;

    public final int updateChangedFlags;

    public final int updateChangedFlagsWithPrev;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Only updateChangedFlags gets bit 0 set and goes through ComposeInit.updateChangedFlags.
        // updateChangedFlagsWithPrev is forwarded as stored, and the flagsArg given to invoke is
        // never read.
        int iUpdateChangedFlags = ComposeInit.updateChangedFlags(this.updateChangedFlags | 1);
        IdentityCardKt.IdentityCardSurface(this.modifier, this.typography, this.backgroundColor, this.borderColor, this.shape, this.contentAlignment, this.contentSlot, composer, iUpdateChangedFlags, this.updateChangedFlagsWithPrev);
        return Unit.INSTANCE;
    }
}
