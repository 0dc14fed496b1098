package mrz.layout;

/**
 * Unlike the other holders here, width and height are mutable public fields.
 */
public final class Size2 {

    public int mWidth;
    public int mHeight;

    public Size2(final int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }
}
