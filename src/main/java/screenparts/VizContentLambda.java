package screenparts;

import com.pelmelin.core.composables.ReadIDTextKt;
import com.pelmelin.core.composables.ScreenFragmentState;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import runtime.LayoutScope;
import text.TextFieldValue;

import kotlin.Unit;

/**
 * The VIZ animation screen's content: the title over the instruction text, then the VIZ instruction
 * animation of the view data; a wide window also shows the screen's buttons here.
 */
public final class VizContentLambda implements functions.Function3 {
    public final boolean isWide;
    public final String screenTitle;
    public final TextFieldValue statusText;
    public final LayoutScope screenState;
    public final VIZAnimationViewData viewData;

    public VizContentLambda(boolean isWide, String screenTitle, TextFieldValue statusText, LayoutScope screenState, VIZAnimationViewData viewData) {
        this.isWide = isWide;
        this.screenTitle = screenTitle;
        this.statusText = statusText;
        this.screenState = screenState;
        this.viewData = viewData;
    }

    /** invoke(padding, composer, changed): the padding is the scaffold's, around the bars. */
    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        U0.k_2 composer2 = (U0.k_2) composer;
        // Modifier defaulted (defaults bit 4).
        ReadIDTextKt.ReadIDTitleBodyText(screenTitle, statusText.text, null, composer2, 0, 4);
        // The screen hands the animation no finish action: the view data's play count sets its runs.
        VIZAnimationInstructionKt.i(viewData, () -> Unit.INSTANCE, composer2, 0);
        if (isWide) {
            VizTopBarLambda.showButtons((ScreenFragmentState) screenState.getValue(), composer2);
        }
        return Unit.INSTANCE;
    }
}
