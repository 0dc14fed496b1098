// Stands in for a Compose UI vector internal: ImageVector, the built image; it keeps its name and
// sizes (b = default width, c = default height, in dp) that callers read, and draws nothing.
package x1;

public class f_2 {
    public final String a;
    public final float b;
    public final float c;
    /** Viewport width (d) and height (e): the default size here; tint colour (g, 16 = unspecified) and blend mode (h, SrcIn). */
    public final float d;
    public final float e;
    public final long g = 16L;
    public final int h = 5;

    public f_2(String name, float defaultWidth, float defaultHeight) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = defaultWidth;
        this.e = defaultHeight;
    }
}
