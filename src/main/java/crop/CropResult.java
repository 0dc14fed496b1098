package crop;

import android.graphics.Rect;
import android.graphics.RectF;

import app.animation.PointLocation;

import mrz.layout.Matrix2;
import mrz.layout.Segment;

/**
 * A width and height with two values belonging to them. As a crop: the output size, the Matrix2
 * from output to frame coordinates (extra) and the document's bounds in output coordinates
 * (buffer). As an overlay's guidance indicator: the view's size, the view (extra) and the surface it is drawn
 * into (buffer: a Bitmap on Vulkan, an Allocation on RenderScript).
 */
public final class CropResult {
    public int width;
    public int height;
    public Object extra;
    public Object buffer;

    /** An empty indicator, filled in field by field. */
    public CropResult() {
    }

    public CropResult(int width, int height, Object extra, Object buffer) {
        this.width = width;
        this.height = height;
        this.extra = extra;
        this.buffer = buffer;
    }

    /**
     * Where the two segments cross, or null when they don't (parallel, or crossing outside either
     * segment) or the crossing lies outside area (RectF.contains: right and bottom edges excluded).
     */
    public static PointLocation intersectSegments(Segment first, Segment second, RectF area) {
        double dx1 = first.endX - first.startX;
        double dy1 = first.endY - first.startY;
        double dx2 = second.endX - second.startX;
        double dy2 = second.endY - second.startY;
        double denominator = dx1 * dy2 - dy1 * dx2;
        if (denominator == 0.0) {
            return null;
        }
        double ox = second.startX - first.startX;
        double oy = second.startY - first.startY;
        double t = (ox * dy2 - oy * dx2) / denominator;
        double u = (ox * dy1 - oy * dx1) / denominator;
        if (t < 0.0 || t > 1.0 || u < 0.0 || u > 1.0) {
            return null;
        }
        float x = (float) (first.startX + t * dx1);
        float y = (float) (first.startY + t * dy1);
        return area.contains(x, y) ? new PointLocation(x, y, 3) : null;
    }

    /**
     * The crop with the document's bounds cut to the output area, where shrinking the crop can
     * leave them partly outside.
     */
    public CropResult normalize() {
        Rect bounds = new Rect((Rect) buffer);
        bounds.intersect(0, 0, width, height);
        return new CropResult(width, height, extra, bounds);
    }

    /** The same crop turned by 180 degrees: output point (x, y) reads frame point of (w - x, h - y). */
    public CropResult flipped() {
        Matrix2 turned = ((Matrix2) extra).translate(width, height).multiply(Matrix2.HALF_TURN);
        Rect bounds = (Rect) buffer;
        return new CropResult(width, height, turned, new Rect(width - bounds.right, height - bounds.bottom, width - bounds.left, height - bounds.top));
    }
}
