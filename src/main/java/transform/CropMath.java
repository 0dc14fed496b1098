package transform;

import android.graphics.Rect;

import app.animation.PointLocation;

import crop.CropResult;

import mrz.layout.Matrix2;

/**
 * Straightens a quadrilateral into a rectangle of a given aspect ratio.
 */
public final class CropMath {

    private CropMath() {
    }

    /**
     * The largest rectangle of aspectRatio (width over height) that fits in maxWidth x maxHeight,
     * with the perspective transform that maps its corners, clockwise from the top left, onto
     * leftTop, rightTop, rightBottom and leftBottom. The result holds the output size, the Matrix2
     * from output to quad coordinates (extra, on column vectors) and the output's own bounds
     * (buffer), which start at 0, 0.
     */
    public static CropResult computeCrop(double aspectRatio, PointLocation leftTop, PointLocation rightTop,
            PointLocation rightBottom, PointLocation leftBottom, int maxWidth, int maxHeight) {
        int width = maxWidth;
        int height = (int) Math.round(maxWidth / aspectRatio);
        if (height > maxHeight) {
            height = maxHeight;
            width = (int) Math.round(maxHeight * aspectRatio);
        }
        // Unit square to quad (Heckbert): (0,0), (1,0), (1,1), (0,1) go to the four corners.
        double x0 = leftTop.offsetX, y0 = leftTop.offsetY;
        double x1 = rightTop.offsetX, y1 = rightTop.offsetY;
        double x2 = rightBottom.offsetX, y2 = rightBottom.offsetY;
        double x3 = leftBottom.offsetX, y3 = leftBottom.offsetY;
        double sumX = x0 - x1 + x2 - x3;
        double sumY = y0 - y1 + y2 - y3;
        double g = 0.0;
        double h = 0.0;
        if (sumX != 0.0 || sumY != 0.0) {
            double dx1 = x1 - x2, dx2 = x3 - x2, dy1 = y1 - y2, dy2 = y3 - y2;
            double denominator = dx1 * dy2 - dx2 * dy1;
            g = (sumX * dy2 - dx2 * sumY) / denominator;
            h = (dx1 * sumY - sumX * dy1) / denominator;
        }
        Matrix2 square = new Matrix2(new double[]{
                x1 - x0 + g * x1, x3 - x0 + h * x3, x0,
                y1 - y0 + g * y1, y3 - y0 + h * y3, y0,
                g, h, 1.0}, 3, 3);
        Matrix2 toUnit = new Matrix2(new double[]{1.0 / width, 0.0, 0.0, 0.0, 1.0 / height, 0.0, 0.0, 0.0, 1.0}, 3, 3);
        return new CropResult(width, height, square.multiply(toUnit), new Rect(0, 0, width, height));
    }
}
