/*
 * Positions a graphics layer by subtracting the stored radius from each stored offset and writing
 * the results to the layer's x and y.
 */
package app.animation.cards;

import functions.EventMapper;

import graphics.LayoutConfig;

import kotlin.Unit;

public final class OffsetTransformLambda implements EventMapper {

    public OffsetTransformLambda(float offsetX, float radius, float offsetY) {
        this.offsetX = offsetX;
        this.radius = radius;
        this.offsetY = offsetY;
    }

    public final float offsetX;

    public final float radius;

    public final float offsetY;

    // Moves the layer by its offset relative to the ring radius.
    @Override
    public final Object invoke(Object layer) {
        LayoutConfig layoutConfig = (LayoutConfig) layer;
        float offsetX = this.offsetX;
        float radius = this.radius;
        // For offsets (50, 30) and radius 40, the layer lands at x = 10 and y = -10.
        layoutConfig.setX(offsetX - radius);
        layoutConfig.setY(this.offsetY - radius);
        return Unit.INSTANCE;
    }
}
