// Stands in for Material3's ButtonDefaults under another renamed name (Q0.ButtonDefaults): a = one
// of its size constants (read but not used by its caller; the tree gives no value, so 0) and
// a = buttonColors of four packed colours with its defaults mask (inert: the values as given).
package Q0;

public final class b_2 {
    public static final float a = 0f;

    private b_2() {
    }

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            U0.k_2 composer, int defaults) {
        return new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
