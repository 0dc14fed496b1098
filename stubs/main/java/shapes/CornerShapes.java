// Stands in for a Compose foundation internal: the corner shapes' file holder (value is read only).
package shapes;

public final class CornerShapes {
    public static final int value = 0;

    private CornerShapes() {
    }
}
