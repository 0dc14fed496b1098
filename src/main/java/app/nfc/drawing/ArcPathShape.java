/*
 * Draws a rounded isometric outline and a thin edge band from a drawing scope. invoke builds an
 * inner arc near the bottom and an outer arc at the top. It shifts both arcs by an offset derived
 * from $strokeWidth and $density and joins all four into one closed outline path. It then builds a
 * band, half as wide as $scale, around the segment from the start point to its shifted copy.
 * $interpolator supplies a paint across that band, and the outline paint, both paths and the edge
 * paint go into the draw block registered with the scope.
 */
package app.nfc.drawing;

import android.graphics.Path;
import android.graphics.RectF;

import app.lambda.IdleStep;

import camera.capture.SwitchCallback;

import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;

import unit.Density;

import tuples.ResourcePair;

import draw.ScrollEvent;

import geometry.Offset;

import graphics.PaintSource;
import graphics.PathBuilder;
import graphics.PathBuilders;

import functions.Function1;
import functions.Function2;

import checks.NullSafeEquals;

/**
 * Builds a rounded isometric outline shifted by the stroke offset, plus a thin edge path
 * between the start point and its shifted copy, and draws both; the edge paint comes from
 * {@code $interpolator} applied to the edge's end points.
 */
public final class ArcPathShape implements Function1 {

    /**
     * Radius of the lower arc, whose box runs from $height minus twice this value down to $height;
     * zero or less gives that corner straight segments instead.
     */
    public final float $innerRadius;
    public final float $outerRadius;
    public final float $height;
    public final Density $density;
    /**
     * Length of the unit normal used for the edge band, so the band is twice this value wide.
     */
    public final float $scale;
    /**
     * Called once per invoke with the two across-band end points as Offsets; its result is cast to
     * PaintSource.
     */
    public final Function2 $interpolator;
    public final float $strokeWidth;
    public final PaintSource $paint;

    public ArcPathShape(
            float innerRadius,
            float outerRadius,
            float height,
            Density density,
            float scale,
            Function2 interpolator,
            float strokeWidth,
            PaintSource paint
    ) {
        this.$innerRadius = innerRadius;
        this.$outerRadius = outerRadius;
        this.$height = height;
        this.$density = density;
        this.$scale = scale;
        this.$interpolator = interpolator;
        this.$strokeWidth = strokeWidth;
        this.$paint = paint;
    }

    @Override
    public final Object invoke(Object $this$onDrawWithCache) {
        // The cast throws ClassCastException for any scope that is not a ScrollEvent, and getClass
        // throws NullPointerException on a null scope before any path work starts.
        ScrollEvent drawScope = (ScrollEvent) $this$onDrawWithCache;
        float tangent = DrawingModifiersKt.isometricTangent;
        drawScope.getClass();
        float innerRadius = this.$innerRadius;
        // The start point is this pair moved down by innerArcTop; first is read as x and second as
        // y.
        ResourcePair innerOffset = DrawingModifiersKt.isometricOffset(innerRadius, 225.0F);
        float startX = ((Number) innerOffset.first).floatValue();
        float startYOffset = ((Number) innerOffset.second).floatValue();
        float outerRadius = this.$outerRadius;
        ResourcePair outerOffset = DrawingModifiersKt.isometricOffset(outerRadius, 315.0F);
        float outerX = ((Number) outerOffset.first).floatValue();
        float outerY = ((Number) outerOffset.second).floatValue();
        float two = 2;
        float innerDiameter = two * innerRadius;
        float height = this.$height;
        float innerArcTop = height - innerDiameter;
        // Dividing by 0.70710677 multiplies the pixel width by about 1.414, so a width of 2 px
        // gives a length of about 2.83.
        float strokeLength = this.$density.toPx(this.$strokeWidth) / 0.70710677F;
        ResourcePair strokeOffset = DrawingModifiersKt.isometricOffset(strokeLength, 225.0F);
        float strokeX = ((Number) strokeOffset.first).floatValue();
        float strokeY = ((Number) strokeOffset.second).floatValue();
        int shiftXRaw = Float.floatToRawIntBits(strokeX - DrawingModifiersKt.isometricAngle * strokeLength);
        float startY = startYOffset + innerArcTop;
        // x in the high 32 bits, y in the low 32 bits
        long shift = (long) shiftXRaw << 32 | Float.floatToRawIntBits(strokeY - strokeLength) & 0xffffffffL;
        // Unpacking gives back the exact float bits, so every later read of shiftXBits and
        // shiftYBits yields the same shift vector.
        int shiftXBits = (int) (shift >> 32);
        float lengthShiftX = Float.intBitsToFloat(shiftXBits);
        float shiftXSquared = Float.intBitsToFloat(shiftXBits) * lengthShiftX;
        int shiftYBits = (int) (shift & 0xffffffffL);
        float lengthShiftY = Float.intBitsToFloat(shiftYBits);
        // Euclidean length of the shift; a shift of (3, 4) gives 5.
        float shiftLength = (float) Math.sqrt(Float.intBitsToFloat(shiftYBits) * lengthShiftY + shiftXSquared);
        // Perpendicular to the shift, scaled by $scale
        long normal;
        // A zero-length shift leaves normal as 0L, which unpacks to (0, 0) and avoids dividing by
        // zero; the edge band then collapses to a line.
        if (shiftLength == 0.0F) {
            normal = 0L;
        } else {
            // Turning (x, y) into (y, -x) over the length gives a unit perpendicular: shift (3, 4)
            // with scale 2 becomes (1.6, -1.2), and its dot product with the shift is 0.
            float normalX = Float.intBitsToFloat(shiftYBits) / shiftLength;
            float scale = this.$scale;
            float normalY = -Float.intBitsToFloat(shiftXBits) / shiftLength * scale;
            normal = (long) Float.floatToRawIntBits(normalX * scale) << 32 | Float.floatToRawIntBits(normalY) & 0xffffffffL;
        }
        float cornerX = Float.intBitsToFloat(shiftXBits) + outerX;
        float cornerY = Float.intBitsToFloat(shiftYBits) + outerY;
        float outerDiameter = two * outerRadius;
        float outerShiftX = Float.intBitsToFloat(shiftXBits);
        float outerShiftY = Float.intBitsToFloat(shiftYBits);
        float shiftedOuterLeft = 0.0F + outerShiftX;
        float shiftedOuterTop = 0.0F + outerShiftY;
        float shiftedOuterRight = outerShiftX + outerDiameter;
        float shiftedOuterBottom = outerDiameter + outerShiftY;
        float innerShiftX = Float.intBitsToFloat(shiftXBits);
        float innerShiftY = Float.intBitsToFloat(shiftYBits);
        float shiftedInnerTop = innerArcTop + innerShiftY;
        float shiftedInnerBottom = height + innerShiftY;
        PathBuilder outline = PathBuilders.create();
        float shiftedInnerRight = innerDiameter + innerShiftX;
        Path outlinePath = outline.path;
        float shiftedInnerLeft = 0.0F + innerShiftX;
        // Path order: start, inner arc, left side, outer arc, corner, shifted outer arc backwards,
        // shifted inner arc backwards, then close to the start.
        outlinePath.moveTo(startX, startY);
        if (innerRadius > 0.0F) {
            // The bounds rectangle is created lazily once and reused; each arc overwrites it with
            // set before arcTo reads it.
            if (outline.bounds == null) {
                outline.bounds = new RectF();
            }
            RectF bounds = outline.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(0.0F, innerArcTop, innerDiameter, height);
            RectF arcBounds = outline.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            // With forceMoveTo false, arcTo first draws a line from the current point to the arc
            // start; 135 to 180 degrees follows the inner circle in y-down coordinates.
            outlinePath.arcTo(arcBounds, 135.0F, 45.0F, false);
        }
        // (0, outerRadius) is the left midpoint of the outer circle's box, where the 180-degree
        // arc starts.
        outline.lineTo(0.0F, outerRadius);
        if (outerRadius > 0.0F) {
            if (outline.bounds == null) {
                outline.bounds = new RectF();
            }
            RectF bounds = outline.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(0.0F, 0.0F, outerDiameter, outerDiameter);
            RectF arcBounds = outline.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            outlinePath.arcTo(arcBounds, 180.0F, 45.0F, false);
        }
        outline.lineTo(cornerX, cornerY);
        if (outerRadius > 0.0F) {
            if (outline.bounds == null) {
                outline.bounds = new RectF();
            }
            RectF bounds = outline.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(shiftedOuterLeft, shiftedOuterTop, shiftedOuterRight, shiftedOuterBottom);
            RectF arcBounds = outline.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            // The negative sweep walks the shifted outer circle from 225 back to 180 degrees, so
            // the outline returns on the shifted side.
            outlinePath.arcTo(arcBounds, 225.0F, -45.0F, false);
        }
        // Left end of the shifted inner circle: x equals the shift x, and y sits innerRadius above
        // the shifted bottom.
        outline.lineTo(Float.intBitsToFloat(shiftXBits), Float.intBitsToFloat(shiftYBits) + (height - innerRadius));
        if (innerRadius > 0.0F) {
            if (outline.bounds == null) {
                outline.bounds = new RectF();
            }
            RectF bounds = outline.bounds;
            NullSafeEquals.checkNotNull(bounds);
            bounds.set(shiftedInnerLeft, shiftedInnerTop, shiftedInnerRight, shiftedInnerBottom);
            RectF arcBounds = outline.bounds;
            NullSafeEquals.checkNotNull(arcBounds);
            // Walks the shifted inner circle from 180 back to 135 degrees; close then adds the
            // segment back to the start point.
            outlinePath.arcTo(arcBounds, 180.0F, -45.0F, false);
        }
        outlinePath.close();
        float shiftedStartX = Float.intBitsToFloat(shiftXBits) + startX;
        float shiftedStartY = Float.intBitsToFloat(shiftYBits) + startY;
        PathBuilder edge = PathBuilders.create();
        Path edgePath = edge.path;
        int normalXBits = (int) (normal >> 32);
        float edgeStartX = startX - Float.intBitsToFloat(normalXBits);
        int normalYBits = (int) (normal & 0xffffffffL);
        // The band is a quadrilateral: start minus normal, shifted start minus normal, shifted
        // start plus normal, start plus normal; with scale 1.5 it is 3 units wide.
        edgePath.moveTo(edgeStartX, startY - Float.intBitsToFloat(normalYBits));
        edge.lineTo(shiftedStartX - Float.intBitsToFloat(normalXBits), shiftedStartY - Float.intBitsToFloat(normalYBits));
        edge.lineTo(Float.intBitsToFloat(normalXBits) + shiftedStartX, Float.intBitsToFloat(normalYBits) + shiftedStartY);
        edge.lineTo(Float.intBitsToFloat(normalXBits) + startX, Float.intBitsToFloat(normalYBits) + startY);
        edgePath.close();
        float fromX = startX - Float.intBitsToFloat(normalXBits);
        float fromY = startY - Float.intBitsToFloat(normalYBits);
        // Packs x into the high 32 bits and y into the low 32 bits, the same layout as the shift
        // and normal longs.
        long fromPacked = (long) Float.floatToRawIntBits(fromX) << 32 | Float.floatToRawIntBits(fromY) & 0xffffffffL;
        Offset from = new Offset(fromPacked);
        float toX = Float.intBitsToFloat(normalXBits) + startX;
        float toY = Float.intBitsToFloat(normalYBits) + startY;
        long toXBits = Float.floatToRawIntBits(toX);
        long toPacked = Float.floatToRawIntBits(toY) & 0xffffffffL | toXBits << 32;
        Offset to = new Offset(toPacked);
        // The paint's axis crosses the band at the start point, from the minus-normal side to the
        // plus-normal side.
        PaintSource edgePaint = (PaintSource) this.$interpolator.invoke(from, to);
        // The block and its IdleStep wrapper go to onDraw, and its result becomes the result of
        // invoke.
        SwitchCallback drawBlock = new SwitchCallback(this.$paint, outline, edge, edgePaint, 4);
        return drawScope.onDraw(new IdleStep(18, drawBlock));
    }
}
