package screenparts;

import com.pelmelin.core.composables.ReadIDButtonKt;
import com.pelmelin.core.composables.ScreenFragmentState;

import runtime.LayoutScope;

import kotlin.Unit;

/**
 * The VIZ animation screen's bottom bar: in a narrow window, the screen's primary and secondary
 * buttons (a wide window shows them beside the animation, in the content).
 */
public final class VizTopBarLambda implements functions.Function2 {
    public final boolean isWide;
    public final LayoutScope screenState;

    public VizTopBarLambda(boolean isWide, LayoutScope screenState) {
        this.isWide = isWide;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (!isWide) {
            showButtons((ScreenFragmentState) screenState.getValue(), (U0.k_2) composer);
        }
        return Unit.INSTANCE;
    }

    /** The state's buttons, each with its modifier defaulted (defaults bit 2). */
    static void showButtons(ScreenFragmentState state, U0.k_2 composer) {
        ReadIDButtonKt.ReadIDPrimaryButton(state.getPrimaryButtonState(), null, composer, 0, 2);
        ReadIDButtonKt.ReadIDSecondaryButton(state.getSecondaryButtonState(), null, composer, 0, 2);
    }
}
