/*
 * Series that keeps running maxima of the first and second entries of every Integer array stored
 * through putRow, putCell or putColumn.
 */
package app.stats;

import series.BaseSeries;

public final class MaxTracker extends BaseSeries {
    public int maxFirst;
    public int maxSecond;

    @Override
    public final void putRow(int index, Object value) {
        super.putRow(index, value);
        updateMax((Integer[]) value);
    }

    @Override
    public final void putCell(int row, int column, Object value) {
        super.putCell(row, column, value);
        updateMax((Integer[]) value);
    }

    @Override
    public final void putColumn(int index, Object value) {
        super.putColumn(index, value);
        updateMax((Integer[]) value);
    }

    /**
     * Both maxima start at 0, so negative values never raise them; e.g. storing [-3, 5] leaves
     * maxFirst at 0 and sets maxSecond to 5 if it was lower.
     */
    public final void updateMax(Integer[] values) {
        if (values[0].intValue() > this.maxFirst) {
            this.maxFirst = values[0].intValue();
        }
        if (values[1].intValue() > this.maxSecond) {
            this.maxSecond = values[1].intValue();
        }
    }

    public MaxTracker(int rows, int columns, byte mode) {
        super(rows, columns, mode);
    }
}
