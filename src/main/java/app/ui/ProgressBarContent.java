/*
 * Restart lambda that replays an indeterminate progress bar with the captured modifier and flags.
 * Kind 0 gives the linear bar and any other kind gives the circular one.
 */
package app.ui;

import runtime.ComposeInit;
import runtime.Composer2;

import functions.TwoArgFunction;

import com.pelmelin.core.composables.ReadIDProgressBarKt;

import k1.l_2;

import kotlin.Unit;

public final class ProgressBarContent implements TwoArgFunction {
    public final int kind;
    public final l_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressBarContent(l_2 modifier, int i, int i2, int i3) {
        // The kind is the last constructor argument; the changed and default flags come before it.
        this.kind = i3;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                // The changed flags get bit 1 set and go through updateChangedFlags, while the
                // default flags are forwarded unchanged. The Integer argument is only unboxed.
                ReadIDProgressBarKt.ReadIDIndeterminateLinearProgressBar(this.modifier, composer2, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer2 composer22 = (Composer2) obj;
                ((Integer) obj2).intValue();
                ReadIDProgressBarKt.ReadIDIndeterminateCircularProgressBar(this.modifier, composer22, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
