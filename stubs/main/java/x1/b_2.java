// Stands in for a Compose UI vector internal: VectorPainterKt (h = obtainViewportSize, d =
// configureVectorPainter).
package x1;

public final class b_2 {
    private b_2() {
    }

    /** The viewport size: the default size where a viewport side is unspecified (NaN). */
    public static long h(float viewportWidth, float viewportHeight, long defaultSize) {
        float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (defaultSize >> 32)) : viewportWidth;
        float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) defaultSize) : viewportHeight;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static void d(N_2 painter, long size, long viewportSize, String name, r1.k_2 colorFilter, boolean autoMirror) {
        painter.size = size;
        painter.viewportSize = viewportSize;
        painter.name = name;
        painter.colorFilter = colorFilter;
        painter.autoMirror = autoMirror;
    }
}
