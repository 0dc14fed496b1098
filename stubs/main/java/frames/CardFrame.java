// Stands in for androidx.window's Bounds (renamed; not served): a display feature's rectangle in pixels.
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
