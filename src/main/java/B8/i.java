package B8;

import U0.X_2;

import kotlin.Unit;

/**
 * The animation viewport's actions. Kind 11 is the content's onFinished: a finished play is counted
 * unless the plays are used up already (first, the viewport's play check). Kind 12 is replay: the
 * count starts again and the replay button hides.
 */
public final class i implements W9.a_2 {
    public final int kind;
    public final Object first;
    public final X_2 second;

    public i(int kind, Object first, X_2 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 11: {
                X_2 count = second;
                if (!Boolean.TRUE.equals(((W9.a_2) first).b())) {
                    count.setValue((Integer) count.getValue() + 1);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ((X_2) first).setValue(0);
                second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
    }
}
