// Stands in for Compose's AndroidParagraphIntrinsics (renamed Compose text internals).
package app.readid.animation;

public final class ParagraphMetrics {
    public ParagraphMetrics(String text, text.TextStyleConfig style, java.util.List spanStyles, java.util.List placeholders, fonts.FontProvider fontFamilyResolver, units.ScreenDensity density) {
    }

    public void measure() {
    }
}
