/*
 * A 2D pair with a type code, used as a touch point location and for geometry and fling-decay
 * calculations. Type 3 marks a plain point and is the only type toString prints as coordinates;
 * type 4 is built from a density. distanceTo feeds moveAwayFrom, transformBy applies a 3-column
 * matrix in homogeneous coordinates, and decayTime feeds decayPoint, both treating offsetX times
 * offsetY as the decay coefficient.
 */
package app.animation;

import com.pelmelin.core.animations.TouchPointLocation;

import mrz.layout.Matrix2;
import app.motion.DecayPoint;
import app.motion.MathConstants;
import app.motion.Physics;
import app.units.Density;

public final class PointLocation implements TouchPointLocation {
    public final int type;
    public float offsetX;
    public float offsetY;

    public PointLocation(float offsetX, float offsetY, int type) {
        this.type = type;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public PointLocation(int type) {
        this.type = type;
    }

    public PointLocation(double x, double y) {
        this.type = 3;
        this.offsetX = (float)x;
        this.offsetY = (float)y;
    }

    /**
     * Type 4 keeps offsetX as given and sets offsetY to density times 386.0878 times 160 times
     * 0.84, e.g. density 2 gives about 103780.4.
     */
    public PointLocation(float offsetX, Density density) {
        this.type = 4;

        this.offsetX = offsetX;
        float densityValue = density.a();
        float decelerationRate = Physics.DECELERATION_RATE;
        this.offsetY = densityValue * 386.0878F * 160.0F * 0.84F;
    }

    public float distanceTo(PointLocation other) {
        float xDiff = this.offsetX - other.offsetX;
        float yDiff = this.offsetY - other.offsetY;
        return (float)Math.hypot((double)xDiff, (double)yDiff);
    }

    /**
     * Moves this point away from other by the fraction of their distance; a negative fraction moves
     * it toward other. The result is always type 3. A fraction of 0 returns this point's
     * coordinates.
     */
    public PointLocation moveAwayFrom(PointLocation other, float desiredDistancePercentage) {
        // Scaling the unit direction from other to this by distance times the fraction equals
        // scaling the raw difference: this (3, 4), other (0, 0) and 0.5 give (4.5, 6). Identical
        // points give distance 0, so the point stays put.
        float distance = this.distanceTo(other);
        float xDiff = this.offsetX - other.offsetX;
        float yDiff = this.offsetY - other.offsetY;
        float angle = (float)Math.atan2((double)yDiff, (double)xDiff);
        float moveX = (float)Math.cos((double)angle) * (distance * desiredDistancePercentage);
        float moveY = (float)Math.sin((double)angle) * (distance * desiredDistancePercentage);
        return new PointLocation(this.offsetX + moveX, this.offsetY + moveY, 3);
    }

    public PointLocation transformBy(Matrix2 transformationMatrix) {
        double pointMatrix[] = { (double)this.offsetX, (double)this.offsetY, 1.0D };
        int columns = transformationMatrix.cols;
        // The point is extended to (x, y, 1), so the matrix needs exactly 3 columns, and at least
        // 3 rows because the result divides by the third row.
        if (columns != 3) {
            throw new IllegalArgumentException("Matrices of these sizes cannot be multiplied");
        }
        int rows = transformationMatrix.rows;
        double transformedPoint[] = new double[rows];
        for (int row = 0; row < rows; row++) {
            double sum = 0.0D;
            for (int column = 0; column < 3; column++) {
                sum += transformationMatrix.data[row * columns + column] * pointMatrix[column];
            }
            transformedPoint[row] = sum;
        }
        // Dividing by the third component projects back to 2D; it is 1 for a matrix whose last row
        // is 0 0 1, and 0 yields infinite or NaN coordinates.
        float offsetX = (float)(transformedPoint[0] / transformedPoint[2]);
        float offsetY = (float)(transformedPoint[1] / transformedPoint[2]);
        return new PointLocation(offsetX, offsetY, 3);
    }

    public DecayPoint decayPoint(float stopThreshold) {
        // With t from decayTime and deceleration rate r, distance is exp(r / (r - 1) * t) times
        // offsetX * offsetY and duration in milliseconds is exp(t / (r - 1)) * 1000.
        double decayTime = this.decayTime(stopThreshold);
        double decelerationRate = Physics.DECELERATION_RATE;
        double decelMinusOne = decelerationRate - 1.0D;
        double coefficient = this.offsetX * this.offsetY;

        float decayDistance = (float)(Math.exp(decelerationRate / decelMinusOne * decayTime) * coefficient);
        long duration = (long)(Math.exp(decayTime / decelMinusOne) * 1000.0D);

        return new DecayPoint(stopThreshold, decayDistance, duration);
    }

    public double decayTime(float stopThreshold) {
        float[] table = MathConstants.TABLE;
        float coefficient = this.offsetX * this.offsetY;
        // Natural log of |stopThreshold| * 0.35 over offsetX * offsetY, e.g. threshold 100 with a
        // product of 35 gives ln(1) = 0; a zero product gives infinity and a negative product NaN.
        return Math.log((double)(Math.abs(stopThreshold) * 0.35F) / coefficient);
    }

    @Override
    public float getOffsetXPercentage() {
        return this.offsetX;
    }

    @Override
    public float getOffsetYPercentage() {
        return this.offsetY;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                return "Point{ x= " + this.offsetX + ", y=" + this.offsetY + '}';
            default:
                return super.toString();
        }
    }
}
