package S7;

import kotlin.Unit;

/**
 * The button previews' click actions (kinds 0-3, lambdas.TwoArgLambdas cases 7 and 8): a
 * preview's onClick = {} does nothing.
 */
public final class g_2 implements W9.a_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return Unit.INSTANCE;
    }
}
