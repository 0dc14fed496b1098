// Stands in for a Compose UI vector internal: ImageVector.Builder. The paths added are not kept (nothing
// is drawn); the image keeps the name and default sizes.
package x1;

import java.util.List;

public class e_2 {
    protected final String name;
    protected final float defaultWidth;
    protected final float defaultHeight;

    /** The Kotlin default-arguments constructor: name, sizes, viewport, tint, blend mode, mirroring. */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    /** addPath with its defaults: nodes, fill, fill alpha, stroke, stroke width, miter. */
    public static void b(e_2 builder, List nodes, r1.n_2 fill, float fillAlpha, r1.n_2 stroke, float strokeWidth,
            float strokeMiter) {
    }

    /** build. */
    public f_2 c() {
        return new f_2(name, defaultWidth, defaultHeight);
    }
}
