package transform;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import app.animation.PointLocation;

import mrz.layout.Matrix2;
import mrz.layout.Quadrilateral;

/**
 * Maps rectangles between coordinate systems: through a crop's Matrix2, or turned with a bitmap.
 */
public final class RectMath {

    private RectMath() {
    }

    /**
     * The rect's corners mapped through matrix, in the order left-top, right-top, left-bottom,
     * right-bottom.
     */
    public static Quadrilateral toQuad(Rect rect, Matrix2 matrix) {
        return new Quadrilateral(
                new PointLocation(rect.left, rect.top, 3).transformBy(matrix),
                new PointLocation(rect.right, rect.top, 3).transformBy(matrix),
                new PointLocation(rect.left, rect.bottom, 3).transformBy(matrix),
                new PointLocation(rect.right, rect.bottom, 3).transformBy(matrix));
    }

    /**
     * The rect in a bitmap turned clockwise by degrees about center (the unturned bitmap's centre),
     * as Bitmap.createBitmap lays it out: the turned bitmap's own centre swaps x and y at 90 and 270.
     */
    public static Rect rotate(Rect rect, int degrees, PointLocation center) {
        boolean quarter = degrees % 180 != 0;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, center.offsetX, center.offsetY);
        matrix.postTranslate(quarter ? center.offsetY - center.offsetX : 0f, quarter ? center.offsetX - center.offsetY : 0f);
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        Rect result = new Rect();
        mapped.round(result);
        return result;
    }
}
