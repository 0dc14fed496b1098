// Stands in for jmrtd's JPEG 2000 bitmap (org.jmrtd.jj2000, not served): the decoded pixels and
// what TiledBitmap reads of them.
package org.jmrtd.jj2000;

/**
 * Keeps each constructor argument in a field and each getter returns it as given, including the
 * pixel array itself.
 */
public class Bitmap {
    private final int[] pixels;
    private final int width;
    private final int height;
    private final int depth;
    private final int ppi;
    private final boolean lossy;
    private final double bitRate;

    public Bitmap(int[] pixels, int width, int height, int depth, int ppi, boolean lossy, double bitRate) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.ppi = ppi;
        this.lossy = lossy;
        this.bitRate = bitRate;
    }

    public int[] getPixels() { return pixels; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getDepth() { return depth; }
    public int getPpi() { return ppi; }
    public boolean isLossy() { return lossy; }
    public double getBitRate() { return bitRate; }
}
