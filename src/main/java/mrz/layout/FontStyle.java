package mrz.layout;

/**
 * The side of the frame an edge lies on. LEFT and RIGHT are the vertical sides, TOP and BOTTOM the
 * horizontal ones; Edge and the line search read that from the ordinal.
 */
public enum FontStyle {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
