// Stands in for Compose's Color under another renamed name (graphics.SpanColor): the companion's
// Black as defaultColor.
package r1;

public class SpanColor extends graphics.SpanColor {
    public static final long defaultColor = DEFAULT_VALUE;

    /** The packed value under another name. */
    public final long color;

    public SpanColor(long value) {
        super(value);
        this.color = value;
    }
}
