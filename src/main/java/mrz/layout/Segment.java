/*
 * A line segment between two points. Its length is computed by LengthInitializer through kotlin's
 * lazy on first access, then cached. The PointLocation constructor copies each point's offsetX and
 * offsetY.
 */
package mrz.layout;

import kotlin.Lazy;

import app.animation.PointLocation;

import kotlin.LazyKt;

public final class Segment {

    public final double startX;
    public final double startY;
    public final double endX;
    public final double endY;
    public final Lazy lazyLength;

    public Segment(final double startX, final double startY, final double endX, final double endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.lazyLength = LazyKt.lazy(new functions.LengthInitializer(2, this));
    }

    public Segment(final PointLocation start, final PointLocation end) {
        this(start.offsetX, start.offsetY, end.offsetX, end.offsetY);
    }

}
