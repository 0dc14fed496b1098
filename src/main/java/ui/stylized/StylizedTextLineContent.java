/*
 * Captures the arguments of one StylizedTextLine call so the call can be made later. l unpacks its
 * first argument as a k_2 and forwards the stored style, size, color, modifier and flags to
 * StylizedTextLineKt.StylizedTextLine.
 */
package ui.stylized;

import U0.k_2;
import U0.q_2;

import W9.e_2;

import com.pelmelin.core.animations.uikit.StylizedTextLineKt;

import k1.l_2;

import kotlin.Unit;

public final class StylizedTextLineContent implements e_2 {
    public final L0.e_2 modifier;
    public final long color;
    public final float fontSize;
    public final l_2 textStyle;
    /**
     * These values are passed on as stored, with changedFlags altered only at call time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public StylizedTextLineContent(l_2 textStyle, float fontSize, long color, L0.e_2 modifier, int changedFlags, int defaultFlags) {
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(Object composerObj, Object unused) {
        // The first argument must be a k_2 and the second an Integer, or the casts throw
        // ClassCastException. A null second argument fails on its getClass call.
        k_2 composer = (k_2) composerObj;
        ((Integer) unused).getClass();
        // The lowest bit of changedFlags is forced on before the value goes through q_2.A. For
        // example, 4 becomes 5 first.
        int flags = q_2.A(this.changedFlags | 1);
        StylizedTextLineKt.StylizedTextLine(textStyle, fontSize, color, modifier, composer, flags, defaultFlags);
        // Returns Unit.INSTANCE as the required Object result.
        return Unit.INSTANCE;
    }
}
