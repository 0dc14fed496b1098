package M0;

import kotlin.Unit;

/**
 * Position callbacks of the VIZ instruction (VIZAnimationInstructionKt), by kind: 2 the phone of d,
 * 3 the passport of i, 4 the phone of i. Each stores the laid-out element's position in the root
 * once, while the stored position is still zero, as the document's callback does (LambdaDispatcher
 * kind 27); the offset tables read it.
 */
public final class f_2 implements W9.c_2 {
    public final int kind;
    public final U0.X_2 position;

    public f_2(int kind, U0.X_2 position) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public Object a(Object value) {
        I1.n_2 coordinates = (I1.n_2) value;
        if (q1.b_2.c(((q1.b_2) position.getValue()).a, 0L)) {
            position.setValue(new q1.b_2(coordinates.J(0L)));
        }
        return Unit.INSTANCE;
    }
}
