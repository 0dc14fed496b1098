/*
 * Two-level lookup over series tables: this table holds a pair of Vectors for each cell, row,
 * column and the total, and a separate source series supplies an Integer at the matching position.
 * Each lookup subtracts an offset from that Integer and uses the result as an index into one of
 * the two Vectors. When the index is past the end, it clamps to the last element. source is not
 * set by the constructor and must be assigned before either lookup.
 */
package app.stats;

import java.util.Vector;

import series.BaseSeries;

import sources.SeriesSource;

public final class LookupTable extends BaseSeries {
    public SeriesSource source;

    /**
     * Reads from the first Vector of the pair; e.g. a source value of 7 with offset 2 gives index
     * 5, and a Vector of 4 entries then returns its last element, at index 3.
     */
    public final int lookupFirst(int row, int column, int offset) {
        Object obj;
        BaseSeries baseSeries = this.source;
        boolean hasRow = row != -1;
        boolean hasColumn = column != -1;
        int intValue;
        Vector[] vectorArr;
        // -1 means "any": fall back to the row, column or overall aggregate
        if (hasRow && hasColumn) {
            intValue = ((Integer) baseSeries.getCell(row, column)).intValue();
            vectorArr = (Vector[]) getCell(row, column);
        } else if (hasRow && !hasColumn) {
            intValue = ((Integer) baseSeries.getRow(row)).intValue();
            vectorArr = (Vector[]) getRow(row);
        } else if (!hasRow && hasColumn) {
            intValue = ((Integer) baseSeries.getColumn(column)).intValue();
            vectorArr = (Vector[]) getColumn(column);
        } else {
            intValue = ((Integer) baseSeries.total).intValue();
            vectorArr = (Vector[]) this.total;
        }
        int index = intValue - offset;
        // The source value must be at least offset, since elementAt rejects a negative index.
        if (vectorArr[0].size() > index) {
            obj = vectorArr[0].elementAt(index);
            return ((Integer) obj).intValue();
        }
        Vector vector = vectorArr[0];
        obj = vector.elementAt(vector.size() - 1);
        return ((Integer) obj).intValue();
    }

    /**
     * Same lookup as lookupFirst but on the second Vector of the pair.
     */
    public final int lookupSecond(int row, int column, int offset) {
        Object obj;
        BaseSeries baseSeries = this.source;
        boolean hasColumn = false;
        boolean hasRow = row != -1;
        if (column != -1) {
            hasColumn = true;
        }
        int intValue;
        Vector[] vectorArr;
        if (hasRow && hasColumn) {
            intValue = ((Integer) baseSeries.getCell(row, column)).intValue();
            vectorArr = (Vector[]) getCell(row, column);
        } else if (hasRow && !hasColumn) {
            intValue = ((Integer) baseSeries.getRow(row)).intValue();
            vectorArr = (Vector[]) getRow(row);
        } else if (!hasRow && hasColumn) {
            intValue = ((Integer) baseSeries.getColumn(column)).intValue();
            vectorArr = (Vector[]) getColumn(column);
        } else {
            intValue = ((Integer) baseSeries.total).intValue();
            vectorArr = (Vector[]) this.total;
        }
        int index = intValue - offset;
        if (vectorArr[1].size() > index) {
            obj = vectorArr[1].elementAt(index);
            return ((Integer) obj).intValue();
        }
        Vector vector = vectorArr[1];
        obj = vector.elementAt(vector.size() - 1);
        return ((Integer) obj).intValue();
    }

    public LookupTable(int rows, int columns, byte mode) {
        super(rows, columns, mode);
    }
}
