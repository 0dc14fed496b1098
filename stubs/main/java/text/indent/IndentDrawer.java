// Stands in for Compose's bullet-drawing lambda of its custom bullet span (renamed, not in the
// served Compose 1.7.5): it takes the span's drawing arguments and draws nothing.
package text.indent;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class IndentDrawer {
    public IndentDrawer(IndentSpan span, long size, int dir, Canvas canvas, Paint paint, int start, float centerY) {
    }

    public void draw() {
    }
}
