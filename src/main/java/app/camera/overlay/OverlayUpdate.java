package app.camera.overlay;

import app.capture.ui.VizAnimationViewModel;

import com.pelmelin.mrz.composables.screens.VIZAnimationScreenKt;

import runtime.ComposeInit;
import runtime.LayoutScope;

import kotlin.Unit;

/**
 * A restart block chosen by kind. Kind 7, the one the tree uses, restarts
 * VIZAnimationScreenWithState with its screen state, view model and the caller's change flags.
 */
public final class OverlayUpdate implements functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public OverlayUpdate(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        VIZAnimationScreenKt.VIZAnimationScreenWithState((LayoutScope) first, (VizAnimationViewModel) second, (runtime.Composer) composer, ComposeInit.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
