/*
 * Captures the fourteen constructor arguments so IdentityCardKt.a can be called again later with
 * the same values when a composer invokes this object. invoke passes the eleven layout values in
 * constructor order, then the composer and three flag words. The flagsArg given to invoke is never
 * read.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.IdentityCardKt;


import ui.Alignment;

import runtime.ComposeInit;
import runtime.Composer;

import functions.Function2;

import kotlin.Unit;

public final class IdentityCardWrapper implements Function2 {

    public IdentityCardWrapper(float width, float height, float cornerRadius, float elevation, float borderWidth, L0.e_2 borderColor, L0.e_2 backgroundColor, float shadowRadius, float shadowOffset, Object shape, Alignment contentAlignment, int typography, int updateChangedFlags, int updateChangedFlagsWithPrev) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.shadowRadius = shadowRadius;
        this.shadowOffset = shadowOffset;
        this.shape = shape;
        this.contentAlignment = contentAlignment;
        this.typography = typography;
        this.updateChangedFlags = updateChangedFlags;
        this.updateChangedFlagsWithPrev = updateChangedFlagsWithPrev;
    }

    public final L0.e_2 backgroundColor;

    public final L0.e_2 borderColor;

    public final float borderWidth;

    public final Alignment contentAlignment;

    public final float cornerRadius;

    public final float elevation;

    public final float height;

    public final Object shape;

    public final float shadowOffset;

    public final float shadowRadius;

    public final int typography;

    public final int updateChangedFlags;

    public final int updateChangedFlagsWithPrev;

    public final float width;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The int field typography, with bit 0 set, becomes the first flag word; it is the only
        // one of the three to get bit 0 forced.
        int i = ComposeInit.updateChangedFlags(this.typography | 1);
        // updateChangedFlags is converted without adding bit 0, and updateChangedFlagsWithPrev is
        // passed on without conversion.
        int iUpdateChangedFlags = ComposeInit.updateChangedFlags(this.updateChangedFlags);
        IdentityCardKt.a(this.width, this.height, this.cornerRadius, this.elevation, this.borderWidth, this.borderColor, this.backgroundColor, this.shadowRadius, this.shadowOffset, this.shape, this.contentAlignment, composer, i, iUpdateChangedFlags, this.updateChangedFlagsWithPrev);
        return Unit.INSTANCE;
    }
}
