// Stands in for Compose's Color under another renamed name (colors.ColorValue is the stand-in): the
// companion's colors and Color.copy(alpha).
package graphics;

public class SpanColor extends colors.ColorValue {
    /** Color.Black. */
    public static final long DEFAULT_VALUE = 0xFF000000L << 32;
    /** The card icons' colour: Black, as r1.SpanColor.defaultColor that NfcSymbolKt draws in. */
    public static final long baseColor = DEFAULT_VALUE;

    public SpanColor(long value) {
        super(value);
    }

    /** Color.copy(alpha) of a packed sRGB color: its alpha byte replaced. */
    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = (long) (alpha * 255.0f + 0.5f);
        return ((a << 24) | (argb & 0xFFFFFFL)) << 32;
    }
}
