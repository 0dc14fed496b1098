// Stands in for a Compose material internal: a CompositionLocal's default value (inert).
package app.animation2;

public final class AnimationDefaults {
    public static final Object defaultValue = new AnimationDefaults();

    private AnimationDefaults() {
    }
}
