// Stands in for Compose's ImageVector.Builder under another renamed name (x1.e_2 is the stand-in).
package vector;

import java.util.List;

public class VectorBuilder extends x1.e_2 {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }

    public static void addPath(VectorBuilder builder, List nodes, r1.n_2 fill, float fillAlpha, r1.n_2 stroke,
            float strokeWidth, float strokeMiter) {
        b(builder, nodes, fill, fillAlpha, stroke, strokeWidth, strokeMiter);
    }

    /** addGroup(name, rotate, pivots, scales, translations, clip path) and endGroup: nothing is drawn. */
    public VectorBuilder addGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData) {
        return this;
    }

    public VectorBuilder endGroup() {
        return this;
    }

    public VectorImage build() {
        return new VectorImage(name, defaultWidth, defaultHeight);
    }
}
