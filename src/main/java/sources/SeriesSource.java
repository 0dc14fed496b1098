package sources;

/**
 * A series of counts that a lookup table reads its indexes from.
 */
public class SeriesSource extends series.BaseSeries {
    public SeriesSource(int rows, int columns, byte mode) {
        super(rows, columns, mode);
    }
}
