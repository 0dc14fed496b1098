package A;

import kotlin.Unit;

/**
 * The button previews' click actions (kinds 26-29, lambdas.TwoArgLambdas cases 6 and 9): a
 * preview's onClick = {} does nothing.
 */
public final class i implements W9.a_2 {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return Unit.INSTANCE;
    }
}
