/*
 * Draws one closed, rounded isometric band from a drawing scope. invoke traces a start arc and an
 * end arc along a shared bottom line, then steps to a corner moved by an offset derived from
 * cornerRadiusDp. It traces the same two arcs, shifted by that offset, in reverse before closing
 * the path. The single path and the paint go to a ShapeDrawBlock registered through onDraw.
 */
package app.nfc.drawing;

import android.graphics.Path;
import android.graphics.RectF;

import app.camera.overlay.ShapeDrawBlock;
import app.lambda.IdleStep;

import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;

import unit.Density;

import tuples.ResourcePair;

import draw.ScrollEvent;

import graphics.PaintSource;
import graphics.PathBuilder;
import graphics.PathBuilders;

import functions.Function1;

import checks.NullSafeEquals;

/**
 * Builds a closed path from a rounded isometric edge and the same edge shifted by the
 * stroke offset, and draws it with the given paint.
 */
public final class DualArcShape implements Function1 {
    /**
     * Used as the radius of the start arc, whose box is (0, bottom minus twice this value, twice
     * this value, bottom).
     */
    public final float width;
    /**
     * Used as the radius of the end arc on the right side.
     */
    public final float height;
    public final float bottom;
    /**
     * Used as the right x of the end arc's box.
     */
    public final float angle;
    public final Density density;
    /**
     * Converted to pixels through density and multiplied by about 1.414 to give the shift length.
     */
    public final float cornerRadiusDp;
    public final PaintSource paint;

    public DualArcShape(float width, float height, float bottom, float angle, Density density, float cornerRadiusDp, PaintSource paint) {
        this.width = width;
        this.height = height;
        this.bottom = bottom;
        this.angle = angle;
        this.density = density;
        this.cornerRadiusDp = cornerRadiusDp;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object $this$onDrawWithCache) {
        ScrollEvent drawScope = (ScrollEvent) $this$onDrawWithCache;
        float tangent = DrawingModifiersKt.isometricTangent;
        drawScope.getClass();
        PathBuilder path = PathBuilders.create();
        float startRadius = this.width;
        ResourcePair startOffset = DrawingModifiersKt.isometricOffset(startRadius, 225.0F);
        float startX = ((Number) startOffset.first).floatValue();
        float startY = ((Number) startOffset.second).floatValue();
        float endRadius = this.height;
        ResourcePair endOffset = DrawingModifiersKt.isometricOffset(endRadius, 135.0F);
        float endX = ((Number) endOffset.first).floatValue();
        float endY = ((Number) endOffset.second).floatValue();
        float two = 2;
        float startDiameter = two * startRadius;
        float bottom = this.bottom;
        float startArcTop = bottom - startDiameter;
        // Example: bottom 100 and width 10 give startArcTop 80 and a start box of (0, 80, 20,
        // 100); startArcTop is added to the offset y here.
        float startPointY = startY + startArcTop;
        float endDiameter = two * endRadius;
        float right = this.angle;
        // Example: angle 200 and height 8 give an end box of (184, 84, 200, 100), whose bottom
        // point (192, 100) is where the bottom line ends.
        float endArcLeft = right - endDiameter;
        float endArcTop = bottom - endDiameter;
        float strokeLength = density.toPx(this.cornerRadiusDp) / 0.70710677F;
        ResourcePair strokeOffset = DrawingModifiersKt.isometricOffset(strokeLength, 225.0F);
        float strokeX = ((Number) strokeOffset.first).floatValue();
        float strokeY = ((Number) strokeOffset.second).floatValue();
        // x in the high 32 bits, y in the low 32 bits
        long shift = (long) Float.floatToRawIntBits(strokeX - DrawingModifiersKt.isometricAngle * strokeLength) << 32
                | Float.floatToRawIntBits(strokeY - strokeLength) & 0xffffffffL;
        // Shift x is the offset x less isometricAngle times the length, and shift y is the offset
        // y less the length, both unpacked from the long.
        int shiftXBits = (int) (shift >> 32);
        float cornerX = Float.intBitsToFloat(shiftXBits) + (endX + endArcLeft);
        int shiftYBits = (int) (shift & 0xffffffffL);
        float cornerY = Float.intBitsToFloat(shiftYBits) + (endY + endArcTop);
        float startShiftX = Float.intBitsToFloat(shiftXBits);
        float startShiftY = Float.intBitsToFloat(shiftYBits);
        float endShiftX = Float.intBitsToFloat(shiftXBits);
        float endShiftY = Float.intBitsToFloat(shiftYBits);
        float shiftedEndLeft = endArcLeft + endShiftX;
        float shiftedStartBottom = bottom + startShiftY;
        float shiftedEndTop = endArcTop + endShiftY;
        float shiftedStartLeft = 0.0F + startShiftX;
        float shiftedEndRight = right + endShiftX;
        float shiftedStartTop = startArcTop + startShiftY;
        float shiftedEndBottom = bottom + endShiftY;
        float shiftedStartRight = startDiameter + startShiftX;
        Path androidPath = path.path;
        androidPath.moveTo(startX, startPointY);
        // Only a positive sign draws the two start arcs; a zero or negative width leaves straight
        // segments.
        int startRadiusSign = startRadius > 0.0F ? 1 : startRadius == 0.0F ? 0 : -1;
        if (startRadiusSign > 0) {
            // The builder's bounds rectangle is created lazily once and reused for all four arcs,
            // reset by each set call.
            if (path.bounds == null) {
                path.bounds = new RectF();
            }
            RectF bounds = path.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(0.0F, startArcTop, startDiameter, bottom);
            RectF arcBounds = path.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            // Sweeps from 135 back to 90 degrees, ending at the bottom of the start circle in
            // y-down coordinates; forceMoveTo false first draws a line to the arc start.
            androidPath.arcTo(arcBounds, 135.0F, -45.0F, false);
        }
        // Straight run along the bottom to the end circle's bottom point.
        path.lineTo(right - endRadius, bottom);
        if (endRadius > 0.0F) {
            if (path.bounds == null) {
                path.bounds = new RectF();
            }
            RectF bounds = path.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(endArcLeft, endArcTop, right, bottom);
            RectF arcBounds = path.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            androidPath.arcTo(arcBounds, 90.0F, -45.0F, false);
        }
        // Corner point: the end offset placed in the end box, then moved by the shift.
        path.lineTo(cornerX, cornerY);
        if (endRadius > 0.0F) {
            if (path.bounds == null) {
                path.bounds = new RectF();
            }
            RectF bounds = path.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(shiftedEndLeft, shiftedEndTop, shiftedEndRight, shiftedEndBottom);
            RectF arcBounds = path.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            // The shifted end arc sweeps forward from 45 to 90 degrees, the reverse of the
            // unshifted end arc.
            androidPath.arcTo(arcBounds, 45.0F, 45.0F, false);
        }
        // Bottom point of the shifted start circle, where the return arc begins.
        path.lineTo(Float.intBitsToFloat(shiftXBits) + startRadius, Float.intBitsToFloat(shiftYBits) + bottom);
        if (startRadiusSign > 0) {
            if (path.bounds == null) {
                path.bounds = new RectF();
            }
            RectF bounds = path.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(shiftedStartLeft, shiftedStartTop, shiftedStartRight, shiftedStartBottom);
            RectF arcBounds = path.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            // Ends on the shifted start circle at 135 degrees; close adds the last segment back to
            // the start point.
            androidPath.arcTo(arcBounds, 90.0F, 45.0F, false);
        }
        androidPath.close();
        ShapeDrawBlock drawBlock = new ShapeDrawBlock(this.paint, path);
        return drawScope.onDraw(new IdleStep(18, drawBlock));
    }
}
