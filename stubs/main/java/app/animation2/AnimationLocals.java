// Stands in for a Compose material internal: the holder of an animation CompositionLocal (localKey)
// and the value its default factory makes (create).
package app.animation2;

public final class AnimationLocals {
    public static final composition.StaticValueKey localKey = new composition.StaticValueKey(null);

    private AnimationLocals() {
    }

    /** The default value from a color, a flag and a second color (inert). */
    public static Object create(long color, int flags, long color2) {
        return new long[] {color, flags, color2};
    }
}
