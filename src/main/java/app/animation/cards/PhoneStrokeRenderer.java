/*
 * Draw callback that records the draw scope's offset and size into two shared state holders, then
 * strokes a rounded rectangle and paints a path in the same colour. Every packed position, size
 * and corner value, and the stroke width, is derived from strokeWidth, the inner dimensions and
 * cornerRadius, and all are recomputed on each draw.
 */
package app.animation.cards;

import runtime.ComposeScreenState;

import graphics.PathBuilder;

import drawing.Alignment;
import drawing.StrokeStyle;

import kotlin.Unit;

public final class PhoneStrokeRenderer implements functions.EventMapper {
    public final long color;
    public final float strokeWidth;
    public final float innerWidth;
    public final float innerHeight;
    public final float cornerRadius;
    public final PathBuilder brush;
    public final ComposeScreenState startOffset;
    public final ComposeScreenState endOffset;

    public PhoneStrokeRenderer(long color, float strokeWidth, float innerWidth, float innerHeight, float cornerRadius, PathBuilder brush, ComposeScreenState startOffset, ComposeScreenState endOffset) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.cornerRadius = cornerRadius;
        this.brush = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object drawScope) {
        drawing.DrawScope draw = (drawing.DrawScope) drawScope;
        draw.getClass();
        // The state writes come before drawing, so readers always get the bounds of the latest
        // pass.
        this.startOffset.setValue(new geometry.Offset(draw.offsetBits()));
        this.endOffset.setValue(new geometry.Size2(draw.sizeBits()));
        // Each pair of floats is packed into one long: first value in the high 32 bits, second in the low 32 bits
        long sizePacked = (((long) Float.floatToRawIntBits(this.strokeWidth / 4)) & 0xFFFFFFFFL)
                | (((long) Float.floatToRawIntBits(this.strokeWidth / 4)) << 32);
        // The high half is innerWidth minus half of strokeWidth and the low half innerHeight minus
        // half of it; strokeWidth 8, innerWidth 100 and innerHeight 200 give 96 and 196.
        long cornerPacked = (((long) Float.floatToRawIntBits(this.innerHeight - (this.strokeWidth / 2))) & 0xFFFFFFFFL)
                | (((long) Float.floatToRawIntBits(this.innerWidth - (this.strokeWidth / 2))) << 32);
        // cornerRadius fills both halves unchanged.
        long session = (Float.floatToRawIntBits(this.cornerRadius) & 0xFFFFFFFFL)
                | (((long) Float.floatToRawIntBits(this.cornerRadius)) << 32);
        // The stroke width is half of strokeWidth, 4 in the example above.
        StrokeStyle stroke = new StrokeStyle(this.strokeWidth / 2, 0.0f, 0, 0, 30);
        draw.drawRoundRect(this.color, sizePacked, cornerPacked, session, stroke);
        // The path is painted after the rectangle, on top of it, in the same colour.
        draw.drawWithBrush(this.brush, this.color, Alignment.defaultStyle);
        return kotlin.Unit.INSTANCE;
    }
}
