package A;

/**
 * Zero-argument blocks holding one value, joined by kind. Kind 17 is the MRZ text's state init
 * (TravelDocumentMrzTextKt): the number of characters shown on each line, starting at the whole
 * reference line. Other kinds are not written yet.
 */
public final class x_2 implements W9.a_2 {
    public final int kind;
    public final Object value;

    public x_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 17:
                return new U0.X_2(((String) value).length());
            default:
                throw new IllegalStateException("block kind " + kind + " not written");
        }
    }
}
