package M0;

import U0.X_2;

import kotlin.Unit;

/**
 * Layout callbacks of the NFC animation: kind 5 keeps the phone's layout coordinates; kinds 6 and 7
 * keep the centre of the document's and the phone's touch point, in root coordinates, as an offset.
 * Position callbacks of the VIZ instruction (VIZAnimationInstructionKt): 2 the phone of d, 3 the
 * passport of i, 4 the phone of i. Each stores the laid-out element's position in the root once,
 * while the stored position is still zero, as the document's callback does (LambdaDispatcher kind
 * 27); the offset tables read it.
 */
public final class f_2 implements W9.c_2 {
    public final int kind;
    public final X_2 state;

    public f_2(int kind, X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object arg) {
        switch (kind) {
            case 2:
            case 3:
            case 4: {
                I1.n_2 coordinates = (I1.n_2) arg;
                if (q1.b_2.c(((q1.b_2) state.getValue()).a, 0L)) {
                    state.setValue(new q1.b_2(coordinates.J(0L)));
                }
                return Unit.INSTANCE;
            }
            case 5:
                state.setValue(arg);
                return Unit.INSTANCE;
            case 6:
            case 7: {
                I1.n_2 coordinates = (I1.n_2) arg;
                long size = O5.P3_2.a(coordinates.k());
                long halfSize = (long) Float.floatToRawIntBits((int) (size >> 32) / 2.0F) << 32
                        | Float.floatToRawIntBits((int) (size & 0xffffffffL) / 2.0F) & 0xffffffffL;
                state.setValue(new q1.b_2(q1.b_2.f(coordinates.J(0L), halfSize)));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
