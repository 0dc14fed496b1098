package rendering;

import com.pelmelin.core.composables.ReadIDHeaderKt;
import com.pelmelin.core.composables.ScreenFragmentState;

import runtime.LayoutScope;

import kotlin.Unit;

/**
 * A composable body chosen by kind. Kind 11, the one the tree uses, is a screen's top bar: the
 * header of the screen in the captured state holder, whose back button calls the state's listener.
 */
public final class RenderLambda implements functions.Function2 {
    public final int kind;
    public final Object captured;

    public RenderLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScreenFragmentState state = (ScreenFragmentState) ((LayoutScope) captured).getValue();
        // Modifier defaulted (defaults bit 4).
        ReadIDHeaderKt.ReadIDHeader(state.getScreen(), state.getHeaderBackClickListener(), null, (U0.k_2) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
