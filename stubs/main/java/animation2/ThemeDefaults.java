// Stands in for Material3's theme defaults (renamed): the default Typography and lightColorScheme
// (background, defaults mask, surface); inert values, as nothing is drawn.
package animation2;

public final class ThemeDefaults {
    public static final runtime.Typography typography = new runtime.Typography();

    private ThemeDefaults() {
    }

    public static ColorScheme defaultColorScheme(long background, int defaults, long surface) {
        return new ColorScheme();
    }
}
