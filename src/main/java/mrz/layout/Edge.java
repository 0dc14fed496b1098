/*
 * Turns a document edge, given as a side, an angle in degrees and an offset, into a homogeneous
 * line inside a frame, and intersects two such lines to get a corner point. lineCoefficients picks
 * two points where the line meets the frame borders and crosses them with MrzLayout.cross.
 * intersectWith crosses two such lines and divides by the third component. Side ordinals 0 and 1
 * take the vertical path, 2 and 3 the horizontal one, and any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package mrz.layout;

import app.animation.PointLocation;

import kotlin.NoWhenBranchMatchedException;

public final class Edge {

    public final FontStyle side;
    public final double angle;
    public final int offset;
    public final int length;
    public final boolean flag;

    public Edge(final FontStyle side, final double angle, final int offset, final int length, final boolean flag) {
        this.side = side;
        this.angle = angle;
        this.offset = offset;
        this.length = length;
        this.flag = flag;
    }

    /**
     * Both lines must be built for the same frame size. Parallel lines give w of zero, so the
     * division yields infinite or NaN coordinates.
     */
    public final PointLocation intersectWith(final Edge edge, final int width, final int height) {
        final double[] crossProduct = MrzLayout.cross(lineCoefficients(width, height), edge.lineCoefficients(width, height));
        final double w = crossProduct[2];
        return new PointLocation(crossProduct[0] / w, crossProduct[1] / w);
    }

    // Homogeneous line through two points of this edge inside a frame of the given size
    public final double[] lineCoefficients(final int frameWidth, final int frameHeight) {
        final FontStyle side = this.side;
        final int sideOrdinal = side.ordinal();
        Orientation2 effectiveOrientation;
        if (sideOrdinal != 0 && sideOrdinal != 1) {
            if (sideOrdinal != 2 && sideOrdinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            effectiveOrientation = Orientation2.HORIZONTAL;
        } else {
            effectiveOrientation = Orientation2.VERTICAL;
        }
        Orientation2 targetOrientation = Orientation2.HORIZONTAL;
        // Horizontal sides add 90 degrees before the conversion to radians. For example, angle 0
        // on a horizontal side gives sin 1 and cos 0.
        final double rad = (effectiveOrientation == targetOrientation ? angle + 90 : angle) * 3.141592653589793d / 180;
        final double sin = Math.sin(rad);
        final double cos = Math.cos(rad);
        final int sideOrdinal2 = side.ordinal();
        if (sideOrdinal2 != 0 && sideOrdinal2 != 1) {
            if (sideOrdinal2 != 2 && sideOrdinal2 != 3) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            targetOrientation = Orientation2.VERTICAL;
        }
        final int orientationOrdinal = targetOrientation.ordinal();
        double startX;
        double startY;
        double endX;
        double endY;
        if (orientationOrdinal != 0) {
            if (orientationOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Points at x 0 and x frameWidth solve offset = (x - W/2)·cos + y·sin, and BOTTOM
            // moves y down by half the height minus one. Example: horizontal angle 0 with offset
            // 10 gives y = 10 at both ends.
            final double shift = side == FontStyle.BOTTOM ? (double) frameHeight / 2 - 1 : 0.0d;
            endX = frameWidth;
            final double projection = endX / 2 * cos;
            endY = (offset - projection) / sin + shift;
            startY = (offset + projection) / sin + shift;
            startX = 0.0d;
        } else {
            // Points at y 0 and y frameHeight solve offset = x·cos + (y - H/2)·sin, and RIGHT
            // moves x by half the width minus one. Example: vertical angle 0 gives x = offset.
            final double shift = side == FontStyle.RIGHT ? (double) frameWidth / 2 - 1 : 0.0d;
            endY = frameHeight;
            final double projection = endY / 2 * sin;
            endX = (offset - projection) / cos + shift;
            startY = 0.0d;
            startX = (offset + projection) / cos + shift;
        }
        // The cross product of two homogeneous points is the line through them.
        return MrzLayout.cross(new double[]{startX, startY, 1.0d}, new double[]{endX, endY, 1.0d});
    }

}
