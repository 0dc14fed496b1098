package image;

/** A gray (luma) image: one byte a pixel, row by row, and the rotation it is to be read at. */
public final class GrayImage {
    public final byte[] bytes;
    public final int width;
    public final int height;
    public final int rotation;

    public GrayImage(byte[] bytes, int width, int height, int rotation) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
