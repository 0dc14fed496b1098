// Stands in for androidx.window's Bounds (renamed; Kotlin-internal in the served 1.0.0, so not handed
// on): a display feature's rectangle in pixels, as the real FoldingFeature.getBounds() gives it.
package frames;

import android.graphics.Rect;

public final class CardFrame {
    private final Rect rect;

    public CardFrame(Rect rect) {
        this.rect = new Rect(rect);
    }

    /** toRect. */
    public Rect bounds() {
        return new Rect(rect);
    }

    public int getWidth() {
        return rect.width();
    }

    public int getHeight() {
        return rect.height();
    }
}
