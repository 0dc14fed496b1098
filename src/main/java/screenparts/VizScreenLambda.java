/*
 * Rebuilds the VIZ animation screen when invoked with a composer: the four screen arguments and
 * the change flags captured at construction go back into VIZAnimationScreen unchanged, with only
 * the flags adjusted before the call.
 */
package screenparts;

import com.pelmelin.mrz.composables.screens.VIZAnimationScreenKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import runtime.ComposeInit;
import runtime.LayoutScope;
import text.TextFieldValue;

import kotlin.Unit;

/** Restarts VIZAnimationScreen with its arguments and the caller's change flags. */
public final class VizScreenLambda implements functions.Function2 {
    public final LayoutScope screenState;
    public final VIZAnimationViewData viewData;
    public final String screenTitle;
    public final TextFieldValue statusText;
    /**
     * The change flags at capture time; invoke reads this field, not its own changed parameter.
     */
    public final int changed;

    public VizScreenLambda(LayoutScope screenState, VIZAnimationViewData viewData, String screenTitle, TextFieldValue statusText, int changed) {
        this.screenState = screenState;
        this.viewData = viewData;
        this.screenTitle = screenTitle;
        this.statusText = statusText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured flags get bit 1 set before ComposeInit.updateChangedFlags sees them, so a
        // captured 4 is passed as 5.
        VIZAnimationScreenKt.VIZAnimationScreen(screenState, viewData, screenTitle, statusText, (runtime.Composer) composer, ComposeInit.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
