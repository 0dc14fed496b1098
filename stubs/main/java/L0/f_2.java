// Stands in for a Compose foundation shape internal: RoundedCornerShapeKt (c = RoundedCornerShape of
// four corner sizes with defaults, a = of one size); inert values, nothing is drawn.
package L0;

public final class f_2 {
    /** The corner percent of a fully rounded shape (CircleShape's 50). */
    public static final int a = 50;

    private f_2() {
    }

    public static e_2 c(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        return new e_2();
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    public static e_2 b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new e_2();
    }

    public static e_2 a(float size) {
        return new e_2();
    }
}
