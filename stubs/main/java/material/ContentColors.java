// Stands in for Compose material's LocalContentColor (its default Color.Black, as graphics.SpanColor).
package material;

public final class ContentColors {
    public static final U0.S0_2 localContentColor = new U0.S0_2(new graphics.SpanColor(graphics.SpanColor.DEFAULT_VALUE));

    private ContentColors() {
    }
}
