/*
 * Joins a grid of Bitmap tiles into one Bitmap and keeps the tile grid together with the joined
 * result. The public constructor stitches the tiles first, then hands the stitched pixels and
 * metadata to the Bitmap superclass and stores the tiles alongside.
 */
package image.tiles;

import camera.capture.ObjectUtils;

import org.jmrtd.jj2000.Bitmap;

public final class TiledBitmap extends Bitmap {
    public final Bitmap[][] tiles;
    public final int columns;
    public final int rows;

    public TiledBitmap(int destWidth, int destHeight, int columnCount, int rowCount, Bitmap[][] tileArray) {
        // The stitching runs in a static helper called inside this(...) because Java allows no
        // statements before the constructor call, and the superclass needs the finished pixels.
        this(stitch(destWidth, destHeight, columnCount, rowCount, tileArray), columnCount, rowCount, tileArray);
    }

    private TiledBitmap(Bitmap stitched, int columns, int rows, Bitmap[][] tiles) {
        super(stitched.getPixels(), stitched.getWidth(), stitched.getHeight(), stitched.getDepth(), stitched.getPpi(), stitched.isLossy(), stitched.getBitRate());
        this.columns = columns;
        this.rows = rows;
        this.tiles = tiles;
    }

    /**
     * tileArray is indexed [col][row]. Tiles in a row are placed left to right, and each row
     * starts below the tallest tile of the previous row. With zero rows or columns the result is
     * an all-zero image with depth 3, ppi -1, bit rate -1.0 and lossy false.
     */
    private static Bitmap stitch(int destWidth, int destHeight, int columnCount, int rowCount, Bitmap[][] tileArray) {
        int destY = 0;
        int[] pixels = new int[destWidth * destHeight];
        int ppi = -1;
        double bitRate = -1.0;
        int depth = 3;
        boolean lossy = false;
        for (int row = 0; row < rowCount; row++) {
            int rowHeight = 0;
            int destX = 0;
            for (int col = 0; col < columnCount; col++) {
                Bitmap tile = tileArray[col][row];
                int[] tilePixels = tile.getPixels();
                int tileWidth = tile.getWidth();
                int tileHeight = tile.getHeight();
                // Only horizontal overflow is checked. For example, with destWidth 150 and two
                // tiles 100 wide, the second tile has destX 100, and 100 + 100 > 150 throws.
                if (destX + tileWidth > destWidth) {
                    throw new IllegalArgumentException("srcWidth = " + tileWidth + ", destX = " + destX + ", destY = " + destY + ", destWidth = " + destWidth);
                }
                for (int line = 0; line < tileHeight; line++) {
                    // Each tile line is copied as one run of tileWidth ints, to an offset that
                    // ObjectUtils.computeHash derives from line, destY, destWidth and destX.
                    System.arraycopy(tilePixels, line * tileWidth, pixels, ObjectUtils.computeHash(line, destY, destWidth, destX), tileWidth);
                }
                if (tile.getHeight() > rowHeight) {
                    rowHeight = tile.getHeight();
                }
                // Depth, bit rate and ppi are overwritten by each tile, so the last tile stitched
                // decides them. Lossy is ORed, so a single lossy tile marks the whole image lossy.
                depth = tile.getDepth();
                bitRate = tile.getBitRate();
                ppi = tile.getPpi();
                lossy |= tile.isLossy();
                destX += tile.getWidth();
            }
            destY += rowHeight;
        }
        return new Bitmap(pixels, destWidth, destHeight, depth, ppi, lossy, bitRate);
    }

    @Override
    public final String toString() {
        // tiles.length is the length of the outer array, which stitch indexes by column.
        return "TiledBitmap [".concat("rowCount: " + this.rows + ", colCount: " + this.columns + ", tiles: " + this.tiles.length + "]");
    }
}
