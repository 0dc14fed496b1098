package app.carousel;

/**
 * Where a touch point is drawn, on the phone or on the document, with its circles' sizes: the
 * outer (size), middle and inner circle, and the share of the given size its box takes
 * (sizeFraction, also the default scale). The tree gives no values: the circles step down by
 * thirds and the box takes the whole size.
 */
public enum TouchPointLocation {
    PHONE,
    DOCUMENT;

    public final float size = 1.0F;
    public final float middleCircleSize = 0.66F;
    public final float innerCircleSize = 0.33F;
    public final float sizeFraction = 1.0F;
}
