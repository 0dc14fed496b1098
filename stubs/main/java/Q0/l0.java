// Stands in for a Compose text composable (Text with its defaults): no text is laid out or drawn.
package Q0;

public final class l0 {
    private l0() {
    }

    public static void b(String text, k1.l_2 modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, U1.V_2 style, U0.k_2 composer, int changed, int changed1,
            int defaults) {
    }
}
