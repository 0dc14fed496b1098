// Stands in for a Compose material internal: the Text composable, of a String (b) or an AnnotatedString
// (c), with its defaults. No text is laid out or drawn.
package Q0;

public final class l0 {
    private l0() {
    }

    public static void c(U1.h_2 text, k1.l_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, U1.V_2 style,
            U0.k_2 composer, int changed, int changed1, int defaults) {
    }

    public static void b(String text, k1.l_2 modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, U1.V_2 style, U0.k_2 composer, int changed, int changed1,
            int defaults) {
    }
}
