package A;

import kotlin.Unit;

/**
 * One-argument blocks without captured values, joined by kind. Kind 29 is the semantics block of
 * each MRZ character (TravelDocumentMrzTextKt): it sets no properties, there being no semantics
 * tree under the stand-in composer. Other kinds (14: ScrollState's saver) are not written yet.
 */
public final class v_2 implements W9.c_2 {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object receiver) {
        switch (kind) {
            case 29:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("block kind " + kind + " not written");
        }
    }
}
