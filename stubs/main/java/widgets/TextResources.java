// Stands in for Compose Material's Text composable under a renamed name: nothing is drawn, the
// composable only runs.
package widgets;

public final class TextResources {
    private TextResources() {
    }

    public static void text(String text, k1.l_2 modifier, long color, long fontSize, long letterSpacing, style.TextOption textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, text.TextStyleSpec style, U0.k_2 composer, int changed, int changed1, int defaults) {
    }
}
