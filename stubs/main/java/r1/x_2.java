// Stands in for a Compose UI graphics internal: ColorKt, packing an ARGB value into a Color's long
// (the ARGB bits in the high 32 bits, as the sRGB color space takes them), and the 4x4 Matrix's
// functions it shares the class with (values[row * 4 + column], a point times the matrix).
package r1;

public final class x_2 {
    private x_2() {
    }

    /** Color(int). */
    public static long b(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(long). */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY): x's float bits in the high half, y's in the low. */
    public static long g(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }

    /** Matrix(): the identity. */
    public static float[] h() {
        float[] matrix = new float[16];
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1f;
        return matrix;
    }

    /** Matrix.rotateZ(degrees). */
    public static void s(float[] matrix, float degrees) {
        double radians = Math.toRadians(degrees);
        float[] rotation = h();
        rotation[0] = rotation[5] = (float) Math.cos(radians);
        rotation[1] = (float) Math.sin(radians);
        rotation[4] = -rotation[1];
        v(matrix, rotation);
    }

    /** Matrix.timesAssign(other): matrix = matrix x other. */
    public static void v(float[] matrix, float[] other) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                for (int k = 0; k < 4; k++) {
                    product[row * 4 + column] += matrix[row * 4 + k] * other[k * 4 + column];
                }
            }
        }
        System.arraycopy(product, 0, matrix, 0, 16);
    }

    /** RectangleShape. */
    public static final H_2 b = new H_2() {
    };

    /** graphicsLayer { }: nothing is drawn, so the block never runs and the receiver's chain is kept. */
    public static k1.l_2 l(ui.Modifier2 modifier, W9.c_2 block) {
        return modifier instanceof k1.l_2 ? (k1.l_2) modifier : new ui.Modifier() {
        };
    }
}
