/*
 * Renders the VIZ animation screen as Compose content, with switchId choosing between wrapping it
 * in the ReadID theme and drawing the screen itself. Case 0 builds a new instance with switchId 1
 * and hands it to the theme as its content, so the theme call nests the screen call. Both branches
 * do their work only when the composer says the group must run, and otherwise skip to the group's
 * end.
 */
package app.manualinput;

import app.capture.ui.VizAnimationViewModel;
import app.compose.ComposeScreenState;
import app.compose.Composer;
import app.compose.Composer2;
import e1.ComposableLambdas;
import functions.Function2;

import com.pelmelin.core.composables.ReadIDThemeKt;
import com.pelmelin.mrz.composables.screens.VIZAnimationScreenKt;

import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 wraps the content in the theme, and any other value draws the
     * screen.
     */
    public final int switchId;
    public final ComposeScreenState modifier;
    public final VizAnimationFragment viewModelLazy;

    public ComposeContentLambda(ComposeScreenState modifier, VizAnimationFragment viewModelLazy, int switchId) {
        this.switchId = switchId;
        this.modifier = modifier;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchId = this.switchId;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        switch (switchId) {
            case 0: {
                // Bits 0–1 of changed carry the parent's change state, and a value of 2 there
                // means nothing changed; z and bit 0 together let the composer decide whether this
                // group may be skipped.
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(i, z)) {
                    ReadIDThemeKt.ReadIDTheme(null, ComposableLambdas.composableLambda(-1765123676, new ComposeContentLambda(modifier, viewModelLazy, 1), composer2), composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(i, z)) {
                    // The view model is fetched from the fragment on every composition rather than
                    // held by this lambda.
                    VizAnimationViewModel vizAnimationViewModel = viewModelLazy.getViewModel();
                    VIZAnimationScreenKt.VIZAnimationScreenWithState(modifier, vizAnimationViewModel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
