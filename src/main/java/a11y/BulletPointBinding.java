package a11y;

/**
 * Holds the bridge that the accessibility channel's messages act on; null until a bridge is set.
 */
public final class BulletPointBinding {
    public Object bridgeRef;
}
