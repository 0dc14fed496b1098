// Stands in for Compose's TextStyle default resolution (resolveDefaults) under its renamed name.
package text;

public final class StyleDefaults {
    public static TextStyleConfig resolve(TextStyleConfig style, units.TextLayoutDirection direction) {
        return style;
    }
}
