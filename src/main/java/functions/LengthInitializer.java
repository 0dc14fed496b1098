package functions;

import kotlin.jvm.functions.Function0;

import mrz.layout.Segment;

/**
 * A lazy value's initializer, chosen by kind. Kind 2 is a Segment's length.
 */
public final class LengthInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LengthInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Segment segment = (Segment) owner;
        return Math.hypot(segment.endX - segment.startX, segment.endY - segment.startY);
    }
}
