// Stands in for Material3's ButtonDefaults under its renamed name (Q0.ButtonDefaults is its plain-word
// name): a, one of its sizes (read by the caller, unused; the tree gives no value), and buttonColors.
package Q0;

public final class b_2 {
    public static final float a = 0.0F;

    private b_2() {
    }

    /** buttonColors(container, content, disabled container, disabled content): an inert value. */
    public static a_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, U0.k_2 composer, int defaults) {
        return new a_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
