/*
 * Restart lambda that calls AnimationViewport again with the viewport flags, modifier, content and
 * flag bits captured at construction, using the composer it is given.
 */
package app.ui;

import runtime.ComposeInit;
import runtime.Composer2;

import W9.g_2;
import functions.TwoArgFunction;

import k1.l_2;

import com.pelmelin.core.composables.AnimationViewportKt;

import kotlin.Unit;

public final class AnimationViewportContent implements TwoArgFunction {
    public final int viewportFlags;
    public final l_2 modifier;
    public final g_2 content;
    public final int changedBits;
    public final int defaultBits;

    public AnimationViewportContent(int i, l_2 modifier, g_2 composableSlot, int i2, int i3) {
        this.viewportFlags = i;
        this.modifier = modifier;
        this.content = composableSlot;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).intValue();
        // The changed bits are ORed with 1, the force bit, before going through
        // updateChangedFlags; the default bits pass through unchanged. The Integer second argument
        // is unboxed, but its value is never used.
        AnimationViewportKt.AnimationViewport(this.viewportFlags, this.modifier, this.content, composer2, ComposeInit.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
