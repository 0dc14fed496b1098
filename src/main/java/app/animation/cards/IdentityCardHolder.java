package app.animation.cards;

import app.camera.overlay.FontResult;

import com.pelmelin.core.animations.uikit.images.IdentityCardKt;

import shapes.CornerShape;

import ui.Alignment;
import ui.Modifier;

import runtime.ComposeInit;
import runtime.Composer;

import slots.ContentSlot;

import functions.Function2;

import kotlin.Unit;

/**
 * Re-invokes IdentityCardKt.c with stored arguments. The field names don't match their types
 * (modifier holds a CornerShape, typography a Modifier), so go by position.
 */
public final class IdentityCardHolder implements Function2 {

    public IdentityCardHolder(CornerShape modifier, Modifier typography, long backgroundColor, long borderColor, Alignment shape, FontResult contentAlignment, ContentSlot contentSlot, int updateChangedFlags, int updateChangedFlagsWithPrev) {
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

    public final ContentSlot contentSlot;

    public final FontResult contentAlignment;

    public final CornerShape modifier;

    public final Alignment shape;

    public final Modifier typography;

    public final int updateChangedFlags;

    public final int updateChangedFlagsWithPrev;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Only the first flag word gets bit 0 forced. The second passes through unchanged, and
        // flagsArg is ignored.
        int iUpdateChangedFlags = ComposeInit.updateChangedFlags(this.updateChangedFlags | 1);
        IdentityCardKt.c(this.modifier, this.typography, this.backgroundColor, this.borderColor, this.shape, this.contentAlignment, this.contentSlot, composer, iUpdateChangedFlags, this.updateChangedFlagsWithPrev);
        return Unit.INSTANCE;
    }
}
