/*
 * Restart lambda that replays a text button using the captured text, enabled-state provider,
 * modifier, enabled flag and flag bits. Kind 0 gives the primary button and any other kind gives
 * the secondary one.
 */
package app.ui;

import runtime.ComposeInit;
import runtime.Composer2;

import W9.a_2;
import functions.TwoArgFunction;

import com.pelmelin.core.composables.ReadIDButtonKt;

import k1.l_2;

import kotlin.Unit;

public final class ReadIDButtonComposable implements TwoArgFunction {
    public final int kind;
    public final String text;
    public final a_2 enabledState;
    public final l_2 modifier;
    public final boolean isEnabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ReadIDButtonComposable(String str, a_2 booleanProvider, l_2 modifier, boolean z, int i, int i2, int i3) {
        // The kind comes from the last constructor argument. The two ints before it are the
        // changed flags and the default flags.
        this.kind = i3;
        this.text = str;
        this.enabledState = booleanProvider;
        this.modifier = modifier;
        this.isEnabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                // Both branches pass identical arguments, and only the target composable differs.
                // Bit 1 is ORed into the changed flags before updateChangedFlags.
                ReadIDButtonKt.ReadIDPrimaryButton(this.text, this.enabledState, this.modifier, this.isEnabled, composer2, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer2 composer22 = (Composer2) obj;
                ((Integer) obj2).intValue();
                ReadIDButtonKt.ReadIDSecondaryButton(this.text, this.enabledState, this.modifier, this.isEnabled, composer22, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
