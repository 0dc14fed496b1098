/*
 * Restart lambda with two forms, chosen by constructor. The CharSequence constructor sets kind 0
 * and replays ReadIDBodyText. The VIZAnimationViewData constructor sets kind 1 and replays
 * VIZAnimationInstructionKt.f. The fields first and second hold types specific to each kind, and
 * invoke casts them back.
 */
package app.ui;

import runtime.ComposeInit;
import runtime.Composer2;

import U1.V_2;

import W9.c_2;
import functions.TwoArgFunction;

import com.pelmelin.core.composables.ReadIDTextKt;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import k1.l_2;

import kotlin.Unit;

public final class TextContent implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final boolean isEnabled;
    public final l_2 modifier;
    public final Object second;
    public final int changedFlags;
    public final int defaultFlags;

    public TextContent(CharSequence charSequence, l_2 modifier, boolean z, V_2 textStyle, int i, int i2) {
        // The kind 0 argument order is text, modifier, enabled flag, then style. The kind 1
        // constructor puts the flag before the modifier.
        this.kind = 0;
        this.first = charSequence;
        this.modifier = modifier;
        this.isEnabled = z;
        this.second = textStyle;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is ORed into the changed flags before updateChangedFlags, and the default
                // flags pass through unchanged.
                ReadIDTextKt.ReadIDBodyText((CharSequence) this.first, this.modifier, this.isEnabled, (V_2) this.second, composer2, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer2 composer22 = (Composer2) obj;
                ((Integer) obj2).getClass();
                // In this branch the Integer argument is only null-checked rather than unboxed;
                // its value is never used.
                VIZAnimationInstructionKt.f((VIZAnimationViewData) this.first, this.isEnabled, this.modifier, (c_2) this.second, composer22, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This is the kind 1 form. The fourth argument is stored in second and cast to c_2 in invoke.
     */
    public TextContent(VIZAnimationViewData vIZAnimationViewData, boolean z, l_2 modifier, c_2 eventMapper, int i, int i2) {
        this.kind = 1;
        this.first = vIZAnimationViewData;
        this.isEnabled = z;
        this.modifier = modifier;
        this.second = eventMapper;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
