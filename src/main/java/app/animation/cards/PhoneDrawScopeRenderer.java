/*
 * Draw callback that, on each call, first publishes the draw scope's offset and size into two
 * shared state holders. It then draws a rounded-rectangle outline followed by a path in the same
 * colour. All geometry comes from the constructor, and the packed longs are rebuilt on every draw.
 */
package app.animation.cards;

import runtime.ComposeScreenState;

import graphics.PathBuilder;

import drawing.Alignment;
import drawing.StrokeStyle;

import kotlin.Unit;

public final class PhoneDrawScopeRenderer implements functions.EventMapper {
    public final long color;
    public final float strokeWidth;
    public final float innerWidth;
    public final float innerHeight;
    public final float cornerRadius;
    public final float inset;
    public final PathBuilder brush;
    public final ComposeScreenState startOffset;
    public final ComposeScreenState endOffset;

    public PhoneDrawScopeRenderer(long color, float strokeWidth, float innerWidth, float innerHeight, float cornerRadius, float inset, PathBuilder brush, ComposeScreenState startOffset, ComposeScreenState endOffset) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.cornerRadius = cornerRadius;
        this.inset = inset;
        this.brush = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object drawScope) {
        drawing.DrawScope draw = (drawing.DrawScope) drawScope;
        draw.getClass();
        // These writes come before any drawing, so readers of startOffset and endOffset see the
        // bounds of the latest draw pass.
        this.startOffset.setValue(new geometry.Offset(draw.offsetBits()));
        this.endOffset.setValue(new geometry.Size2(draw.sizeBits()));
        // Each pair of floats is packed into one long: first value in the high 32 bits, second in the low 32 bits
        long sizePacked = (((long) Float.floatToRawIntBits(this.strokeWidth)) & 0xFFFFFFFFL)
                | (((long) Float.floatToRawIntBits(this.strokeWidth)) << 32);
        // innerWidth minus innerHeight goes in the high half and cornerRadius minus innerHeight in
        // the low half; innerWidth 100, innerHeight 4 and cornerRadius 50 give 96 and 46.
        long densityPacked = (((long) Float.floatToRawIntBits(this.cornerRadius - this.innerHeight)) & 0xFFFFFFFFL)
                | (((long) Float.floatToRawIntBits(this.innerWidth - this.innerHeight)) << 32);
        long offsetPacked = (((long) Float.floatToRawIntBits(this.inset)) & 0xFFFFFFFFL)
                | (((long) Float.floatToRawIntBits(this.inset)) << 32);
        // innerHeight doubles as the stroke width, so a larger innerHeight thickens the outline
        // and also shrinks the packed values above.
        StrokeStyle stroke = new StrokeStyle(this.innerHeight, 0.0f, 0, 0, 30);
        draw.drawRoundRect(this.color, sizePacked, densityPacked, offsetPacked, stroke);
        // The path is drawn after the rectangle, so it lies on top.
        draw.drawWithBrush(this.brush, this.color, Alignment.defaultStyle);
        return kotlin.Unit.INSTANCE;
    }
}
