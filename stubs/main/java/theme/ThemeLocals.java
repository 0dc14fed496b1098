// Stands in for a Compose internal: the holder of a static theme CompositionLocal (localKey).
package theme;

public final class ThemeLocals {
    public static final composition.StaticValueKey localKey = new composition.StaticValueKey(null);

    private ThemeLocals() {
    }
}
