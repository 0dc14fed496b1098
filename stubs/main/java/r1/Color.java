// Stands in for Compose's Color under another renamed name (colors.ColorValue is the stand-in).
package r1;

public class Color extends SpanColor {
    public Color(long value) {
        super(value);
    }
}
