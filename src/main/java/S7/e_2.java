package S7;

import kotlin.Unit;

/**
 * Semantics of the replay button (kind 0): its content description is the label. Semantics are
 * inert here (nothing is read by accessibility), so nothing is set on the receiver.
 */
public final class e_2 implements W9.c_2 {
    public final String label;
    public final int kind;

    public e_2(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object a(Object receiver) {
        return Unit.INSTANCE;
    }
}
