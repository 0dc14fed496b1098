// Stands in for a Compose foundation internal: the corner shapes' file holder (value is read only).
package shapes;

public final class CornerShapes {
    public static final int value = 0;

    private CornerShapes() {
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp (the int marks defaults). */
    public static RoundedShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        return new RoundedShape(new CornerSize(topStart), new CornerSize(topEnd), new CornerSize(bottomEnd), new CornerSize(bottomStart));
    }
}
