/*
 * One restart lambda class that replays one of three composables, chosen by kind: 0 is the primary
 * button, 1 is the secondary button, and any other value is the theme wrapper. The two captured
 * objects are cast to whatever the chosen call expects, so the constructor arguments must match
 * the kind.
 */
package app.ui;

import runtime.ComposeInit;
import runtime.Composer2;

import com.pelmelin.core.composables.ButtonState;
import com.pelmelin.core.composables.ReadIDButtonKt;
import com.pelmelin.core.composables.ReadIDThemeKt;
import com.pelmelin.core.configuration.UIResources;

import k1.l_2;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class ButtonContent implements TwoArgFunction {
    public final int kind;
    public final Object value;
    public final Object contentSlot;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonContent(Object obj, Object obj2, int i, int i2, int i3) {
        // The constructor takes its arguments in a different order from the fields: the last int
        // is the kind and the two before it are the changed and default flags.
        this.kind = i3;
        this.value = obj;
        this.contentSlot = obj2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Every branch sets bit 1 of the changed flags before updateChangedFlags and
                // forwards the default flags untouched. The Integer argument is only unboxed.
                ReadIDButtonKt.ReadIDPrimaryButton((ButtonState) this.value, (l_2) this.contentSlot, (Composer2) obj, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ReadIDButtonKt.ReadIDSecondaryButton((ButtonState) this.value, (l_2) this.contentSlot, (Composer2) obj, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ReadIDThemeKt.ReadIDTheme((UIResources) this.value, (functions.Function2) this.contentSlot, (runtime.Composer) obj, ComposeInit.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
