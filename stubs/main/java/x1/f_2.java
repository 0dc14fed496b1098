// Stands in for a Compose UI vector internal: ImageVector, the built image; it keeps its name and
// sizes (b = default width, c = default height, in dp) that callers read, and draws nothing.
package x1;

public class f_2 {
    public final String a;
    public final float b;
    public final float c;

    public f_2(String name, float defaultWidth, float defaultHeight) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
    }
}
