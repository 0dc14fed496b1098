package grid;

import android.graphics.Rect;

import mrz.layout.Size2;

import render.overlay.RsScanProcessor;

/**
 * A grid of cells that Quadrilateral.accumulateLine sums along a line. Kind 5 is the glare and
 * finger detector's mask within a region's bounds: a cell inside the bounds counts one in its
 * width, and one in its height as well when the mask marks it.
 */
public final class RectFilter {
    public final int kind;
    public final Rect bounds;
    public final RsScanProcessor source;

    public RectFilter(int kind, Rect bounds, RsScanProcessor source) {
        this.kind = kind;
        this.bounds = bounds;
        this.source = source;
    }

    public Object getCell(int x, int y) {
        if (!bounds.contains(x, y) || x < 0 || y < 0 || x >= source.width || y >= source.height) {
            return new Size2(0, 0);
        }
        return new Size2(1, source.maskBytes[y * source.width + x] != 0 ? 1 : 0);
    }
}
