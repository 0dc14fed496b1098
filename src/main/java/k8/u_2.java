package k8;

import U0.X_2;

/**
 * Layout callbacks of the NFC phone's touch point. Kind 2 hands the touch point's coordinates and
 * the phone's (kept in the holder by the phone's own layout callback) to the captured callback.
 */
public final class u_2 implements W9.c_2 {
    public final int kind;
    public final W9.e_2 callback;
    public final X_2 holder;

    public u_2(int kind, W9.e_2 callback, X_2 holder) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object a(Object coordinates) {
        switch (kind) {
            case 2:
                return callback.l(coordinates, holder.getValue());
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
