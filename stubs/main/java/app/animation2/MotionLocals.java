// Stands in for a Compose material internal: the holder of a static CompositionLocal (localKey).
package app.animation2;

public final class MotionLocals {
    public static final composition.StaticValueKey localKey = new composition.StaticValueKey(null);

    private MotionLocals() {
    }
}
