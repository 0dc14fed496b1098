package mrz.layout;

/**
 * The direction of an edge line; Edge reads it by ordinal, VERTICAL first.
 */
public enum Orientation2 {
    VERTICAL,
    HORIZONTAL
}
