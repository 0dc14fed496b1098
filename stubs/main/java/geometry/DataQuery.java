// Stands in for Compose UI's Rect.toComposeRect (renamed): the float rectangle of a pixel one.
package geometry;

import android.graphics.Rect;
import android.graphics.RectF;

public final class DataQuery {
    private DataQuery() {
    }

    public static RectF toDisplay(Rect rect) {
        return new RectF(rect);
    }
}
