/*
 * Four-corner region in image coordinates with geometry helpers. contains tests a point against
 * two triangles split along the rightTop–leftBottom diagonal. computeAspectRatio estimates the
 * width to height ratio of the rectangle the corners depict, correcting for perspective through
 * MrzLayout.cross/dot and Matrix2. scaleFromCenter moves corners about an estimated centre.
 * accumulateLine sums Size2 cells of a RectFilter along a pixel line. toFloatArray flattens the
 * corners in outline order.
 */
package mrz.layout;

import grid.RectFilter;
import app.animation.PointLocation;

import java.util.Arrays;

public final class Quadrilateral {
    public final PointLocation leftTop;
    public final PointLocation rightTop;
    public final PointLocation leftBottom;
    public final PointLocation rightBottom;

    /**
     * Arguments go in top row then bottom row, unlike the outline order of toFloatArray.
     */
    public Quadrilateral(PointLocation leftTop, PointLocation rightTop, PointLocation leftBottom, PointLocation rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    /**
     * Two-dimensional cross product of (first − third) and (second − third): its sign gives the
     * side of the line through the third and second points where the first lies, and zero means
     * all three are collinear; e.g. (0,1), (1,0), (0,0) gives 0·0 − 1·1 = −1.
     */
    public static float crossProduct(PointLocation pointLocation, PointLocation pointLocation2, PointLocation pointLocation3) {
        return ((pointLocation2.offsetY - pointLocation3.offsetY) * (pointLocation.offsetX - pointLocation3.offsetX)) - ((pointLocation.offsetY - pointLocation3.offsetY) * (pointLocation2.offsetX - pointLocation3.offsetX));
    }

    // Sums the cells along the straight line between both points (Bresenham walk).
    public static Size2 accumulateLine(PointLocation pointLocation, PointLocation pointLocation2, RectFilter rectFilter) {
        Size2 size2 = new Size2(0, 0);
        // Casting truncates toward zero, so (2.9, −0.5) starts at cell (2, 0).
        int x = (int) pointLocation.offsetX;
        int y = (int) pointLocation.offsetY;
        int endX = (int) pointLocation2.offsetX;
        int endY = (int) pointLocation2.offsetY;
        int abs = Math.abs(endX - x);
        int negativeDy = -Math.abs(endY - y);
        int stepX = x < endX ? 1 : -1;
        int stepY = y < endY ? 1 : -1;
        // Standard Bresenham error term dx − dy, with dy kept negative so both axes share one
        // comparison scheme.
        int error = abs + negativeDy;
        while (true) {
            Size2 cell = (Size2) rectFilter.getCell(x, y);
            size2.width += cell.width;
            size2.height += cell.height;
            // The end cell is added before returning, so both endpoints are summed; equal
            // endpoints sum a single cell.
            if (x == endX && y == endY) {
                return size2;
            }
            // When both tests pass, x and y step together, giving a diagonal move.
            int doubledError = error * 2;
            if (doubledError >= negativeDy) {
                error += negativeDy;
                x += stepX;
            }
            if (doubledError <= abs) {
                error += abs;
                y += stepY;
            }
        }
    }

    /**
     * Returns top-edge length over left-edge length, so values above 1 mean a wide shape; width
     * and height are the image size.
     */
    public final double computeAspectRatio(int width, int height) {
        float f = 2;
        // Moves the origin to the image centre, which the perspective branch treats as the
        // principal point; corners become homogeneous vectors with z = 1.
        float shiftX = -(width / f);
        float shiftY = -(height / f);
        PointLocation pointLocation = this.leftTop;
        float x1 = pointLocation.offsetX;
        float y1 = pointLocation.offsetY;
        double[] leftTopVec = {x1 + shiftX, y1 + shiftY, 1.0d};
        PointLocation pointLocation2 = this.rightTop;
        float x2 = pointLocation2.offsetX;
        float y2 = pointLocation2.offsetY;
        double[] rightTopVec = {x2 + shiftX, y2 + shiftY, 1.0d};
        PointLocation pointLocation3 = this.leftBottom;
        float x3 = pointLocation3.offsetX;
        float y3 = pointLocation3.offsetY;
        double[] leftBottomVec = {x3 + shiftX, y3 + shiftY, 1.0d};
        PointLocation pointLocation4 = this.rightBottom;
        double[] rightBottomVec = {pointLocation4.offsetX + shiftX, pointLocation4.offsetY + shiftY, 1.0d};
        // Depth factors for rightTop and leftBottom relative to leftTop, found from the corners'
        // cross and dot products.
        double rightScale = MrzLayout.dot(MrzLayout.cross(leftTopVec, rightBottomVec), leftBottomVec) / MrzLayout.dot(MrzLayout.cross(rightTopVec, rightBottomVec), leftBottomVec);
        double bottomScale = MrzLayout.dot(MrzLayout.cross(leftTopVec, rightBottomVec), rightTopVec) / MrzLayout.dot(MrzLayout.cross(leftBottomVec, rightBottomVec), rightTopVec);
        double one = 1;
        // If either factor is within 1e-4 of 1, the view counts as free of perspective and the
        // plain edge ratio at the end is used.
        if (!(Math.abs(rightScale - one) < 1.0E-4d) && !(Math.abs(bottomScale - one) < 1.0E-4d)) {
            // Perspective-distorted: rebuild the edge vectors in homogeneous form and measure them through the camera matrix.
            for (int i = 0; i < 3; i++) {
                // Edge vectors become rightScale·rightTop − leftTop and bottomScale·leftBottom −
                // leftTop, the top and left edges in homogeneous form.
                rightTopVec[i] = rightTopVec[i] * rightScale;
            }
            for (int i = 0; i < 3; i++) {
                double value = rightTopVec[i];
                rightTopVec[i] = rightTopVec[i] - leftTopVec[i];
            }
            for (int i = 0; i < 3; i++) {
                leftBottomVec[i] = leftBottomVec[i] * bottomScale;
            }
            for (int i = 0; i < 3; i++) {
                double value = leftBottomVec[i];
                leftBottomVec[i] = leftBottomVec[i] - leftTopVec[i];
            }
            // Squared focal length is −(n2x·n3x + n2y·n3y)/(n2z·n3z); abs guards the sqrt against
            // a negative estimate.
            double inverseDepth = -1 / (rightTopVec[2] * leftBottomVec[2]);
            double productX = rightTopVec[0] * leftBottomVec[0];
            double sqrt = Math.sqrt(Math.abs((rightTopVec[1] * leftBottomVec[1] + productX) * inverseDepth));
            double[][] calibration = {new double[]{sqrt, 0.0d, 0.0d}, new double[]{0.0d, sqrt, 0.0d}, new double[]{0.0d, 0.0d, 1.0d}};
            // Entries are listed column by column from calibration; as it is diagonal diag(f, f,
            // 1), the result is identical either way.
            Matrix2 calibrationMatrix = new Matrix2(3, 3, new double[]{calibration[0][0], calibration[1][0], calibration[2][0], calibration[0][1], calibration[1][1], calibration[2][1], calibration[0][2], calibration[1][2], calibration[2][2]}, 0);
            Matrix2 widthColumn = new Matrix2(3, 1, Arrays.copyOf(rightTopVec, 3), 0);
            Matrix2 heightColumn = new Matrix2(3, 1, Arrays.copyOf(leftBottomVec, 3), 0);
            Matrix2 widthRow = new Matrix2(1, 3, Arrays.copyOf(rightTopVec, 3), 0);
            Matrix2 heightRow = new Matrix2(1, 3, Arrays.copyOf(leftBottomVec, 3), 0);
            Matrix2 invert = calibrationMatrix.invert();
            Matrix2 transposeInvert = calibrationMatrix.transpose().invert();
            // Throws IllegalArgumentException instead of continuing when either inverse comes back
            // null.
            if (invert == null) {
                throw new IllegalArgumentException("Expected matrix mAInv to be non-null.");
            }
            if (transposeInvert == null) {
                throw new IllegalArgumentException("Expected matrix mATranspInv to be non-null.");
            }
            // Each product is eᵀ·(Kᵀ)⁻¹·K⁻¹·e, the squared true edge length up to one shared
            // scale, so the root of their ratio gives width over height.
            Matrix2 multiply = widthRow.multiply(transposeInvert).multiply(invert).multiply(widthColumn);
            Matrix2 multiply2 = heightRow.multiply(transposeInvert).multiply(invert).multiply(heightColumn);
            return Math.sqrt(multiply.get(0, 0) / multiply2.get(0, 0));
        }
        // Flat case: e.g. leftTop (0,0), rightTop (300,0), leftBottom (0,100) gives 300 / 100 =
        // 3.0.
        double pow = Math.pow(x2 - x1, 2.0d);
        double topLength = Math.sqrt(Math.pow(y2 - y1, 2.0d) + pow);
        double pow1 = Math.pow(x3 - x1, 2.0d);
        return topLength / Math.sqrt(Math.pow(y3 - y1, 2.0d) + pow1);
    }

    /**
     * Corners move away from the quadrilateral's area centroid by factor of their distance (toward
     * it when negative); the centre falls back to (0,0) when it cannot be found.
     */
    public final Quadrilateral scaleFromCenter(float factor) {
        PointLocation pointLocation = this.leftTop;
        float x1 = pointLocation.offsetX;
        PointLocation pointLocation2 = this.rightTop;
        float x2 = pointLocation2.offsetX;
        float sumX = x1 + x2;
        PointLocation pointLocation3 = this.leftBottom;
        float x3 = pointLocation3.offsetX;
        // Centroids 1 and 2 are of the triangles on each side of the rightTop–leftBottom diagonal;
        // centroids 3 and 4 are of those on each side of the leftTop–rightBottom diagonal.
        float centroid1X = (sumX + x3) / 3.0f;
        float y1 = pointLocation.offsetY;
        float y2 = pointLocation2.offsetY;
        float sumY = y1 + y2;
        float y3 = pointLocation3.offsetY;
        float centroid1Y = (sumY + y3) / 3.0f;
        PointLocation pointLocation4 = this.rightBottom;
        float x4 = pointLocation4.offsetX;
        float centroid2X = (x2 + x4 + x3) / 3.0f;
        float y4 = pointLocation4.offsetY;
        float centroid2Y = (y2 + y4 + y3) / 3.0f;
        float centroid3X = (sumX + x4) / 3.0f;
        float centroid3Y = (sumY + y4) / 3.0f;
        float centroid4X = (x1 + x4 + x3) / 3.0f;
        float centroid4Y = (y1 + y4 + y3) / 3.0f;
        // The centre is where the line through centroids 1-2 crosses the line through centroids 3-4.
        float determinant1 = centroid1X * centroid2Y - centroid1Y * centroid2X;
        float determinant2 = centroid3X * centroid4Y - centroid3Y * centroid4X;
        float deltaX1 = centroid1X - centroid2X;
        float deltaX2 = centroid3X - centroid4X;
        float deltaY1 = centroid1Y - centroid2Y;
        float deltaY2 = centroid3Y - centroid4Y;
        float numeratorX = determinant1 * deltaX2 - deltaX1 * determinant2;
        float numeratorY = determinant1 * deltaY2 - determinant2 * deltaY1;
        // Standard two-line intersection; the denominator is zero when the two centroid lines are
        // parallel.
        float denominator = deltaX1 * deltaY2 - deltaY1 * deltaX2;
        PointLocation center;
        if (denominator != 0.0f) {
            float centerX = numeratorX / denominator;
            float centerY = numeratorY / denominator;
            // A tiny nonzero denominator can overflow to infinity, which is also sent to the
            // origin fallback.
            if (!Float.isInfinite(centerX) && !Float.isInfinite(centerY)) {
                center = new PointLocation(centerX, centerY, 3);
            } else {
                center = null;
            }
        } else {
            center = null;
        }
        if (center == null) {
            center = new PointLocation(0.0d, 0.0d);
        }
        // All four corners use the same centre and factor, so the shape keeps its corner order.
        return new Quadrilateral(pointLocation.moveAwayFrom(center, factor), pointLocation2.moveAwayFrom(center, factor), pointLocation3.moveAwayFrom(center, factor), pointLocation4.moveAwayFrom(center, factor));
    }

    /**
     * True when the point lies in triangle leftTop, rightTop, leftBottom or in triangle rightTop,
     * rightBottom, leftBottom; points on an edge give a zero product and count as inside.
     */
    public final boolean contains(PointLocation pointLocation) {
        float crossProduct = crossProduct(pointLocation, this.leftTop, this.rightTop);
        float crossProduct2 = crossProduct(pointLocation, this.rightTop, this.leftBottom);
        float crossProduct3 = crossProduct(pointLocation, this.leftBottom, this.leftTop);
        float crossProduct4 = crossProduct(pointLocation, this.rightTop, this.rightBottom);
        float crossProduct5 = crossProduct(pointLocation, this.rightBottom, this.leftBottom);
        float crossProduct6 = crossProduct(pointLocation, this.leftBottom, this.rightTop);
        // A triangle holds the point when its three products do not take both signs. For square
        // (0,0), (10,0), (0,10), (10,10) and point (2,2) the first three are 20, 60, 20, all
        // positive, so the result is true.
        boolean firstHasNegative = (crossProduct < 0.0f) || (crossProduct2 < 0.0f) || (crossProduct3 < 0.0f);
        boolean firstHasPositive = (crossProduct > 0.0f) || (crossProduct2 > 0.0f) || (crossProduct3 > 0.0f);
        boolean secondHasNegative = (crossProduct4 < 0.0f) || (crossProduct5 < 0.0f) || (crossProduct6 < 0.0f);
        boolean secondHasPositive = (crossProduct4 > 0.0f) || (crossProduct5 > 0.0f) || (crossProduct6 > 0.0f);
        // By De Morgan, this is true if either triangle lacks a negative or lacks a positive
        // product.
        return !firstHasNegative || !firstHasPositive || !secondHasNegative || !secondHasPositive;
    }

    public final float[] toFloatArray() {
        // Eight values as x, y pairs in outline order leftTop, rightTop, rightBottom, leftBottom,
        // not in field order.
        return new float[]{this.leftTop.offsetX, this.leftTop.offsetY, this.rightTop.offsetX, this.rightTop.offsetY, this.rightBottom.offsetX, this.rightBottom.offsetY, this.leftBottom.offsetX, this.leftBottom.offsetY};
    }

    @Override
    public final String toString() {
        return "Quadrilateral{ leftTop=" + this.leftTop + " , rightTop=" + this.rightTop + ", leftBottom=" + this.leftBottom + ", rightBottom=" + this.rightBottom + "}";
    }
}
