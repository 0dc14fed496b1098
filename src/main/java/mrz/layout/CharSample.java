package mrz.layout;

import nl.galtatia.ocr.vizcapture.api.PageMetrics;

/**
 * One MRZ character resampled to 16x16 values in 0..1 (dark ink towards 1), with its line and
 * column in the MRZ and the page metrics it was read for; MrzSource2.bind takes it.
 */
public final class CharSample {
    public final float[] pixels;
    public final int row;
    public final int column;
    public final PageMetrics metrics;

    public CharSample(float[] pixels, int row, int column, PageMetrics metrics) {
        this.pixels = pixels;
        this.row = row;
        this.column = column;
        this.metrics = metrics;
    }
}
