// Stands in for a Compose foundation internal: collectIsPressedAsState's effect block (renamed), which
// collects the source's press interactions into the pressed state. The stand-in source emits none, so
// the state keeps its false.
package G0;

public final class n_2 implements W9.e_2 {
    public n_2(i interactionSource, U0.X_2 pressedState, Object continuation) {
    }

    @Override
    public Object l(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
