// Stands in for Compose material's LocalContentColor under another renamed name (fontFamily; its
// default Color.Black).
package Q0;

public final class PageTypeMapping {
    public static final U0.LocalKey fontFamily = new U0.LocalKey(new r1.SpanColor(r1.SpanColor.defaultColor));

    private PageTypeMapping() {
    }
}
