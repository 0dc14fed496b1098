package series;

import java.util.HashMap;

/**
 * Values over a grid of rows and columns with three levels of defaults: total for every cell, a
 * row's value, a column's value, and a cell's own value. A cell reads the most specific value set
 * for it; a row value outranks a column value, so a column value set after a row value does not
 * hide it.
 */
public class BaseSeries {
    private static final byte COLUMN = 1;
    private static final byte ROW = 2;
    private static final byte CELL = 3;

    public final byte mode;
    public Object total;
    private final byte[][] levels;
    private final Object[] rows;
    private final Object[] columns;
    private final HashMap<String, Object> cells = new HashMap<>();

    public BaseSeries(int rows, int columns, byte mode) {
        this.mode = mode;
        this.levels = new byte[rows][columns];
        this.rows = new Object[rows];
        this.columns = new Object[columns];
    }

    public void putRow(int index, Object value) {
        byte[] row = levels[index];
        for (int column = 0; column < row.length; column++) {
            if (row[column] < ROW) {
                row[column] = ROW;
            }
        }
        rows[index] = value;
    }

    public void putColumn(int index, Object value) {
        for (byte[] row : levels) {
            if (row[index] < COLUMN) {
                row[index] = COLUMN;
            }
        }
        columns[index] = value;
    }

    public void putCell(int row, int column, Object value) {
        levels[row][column] = CELL;
        cells.put(row + "," + column, value);
    }

    public Object getRow(int index) {
        return rows[index] != null ? rows[index] : total;
    }

    public Object getColumn(int index) {
        return columns[index] != null ? columns[index] : total;
    }

    public Object getCell(int row, int column) {
        switch (levels[row][column]) {
            case CELL:
                return cells.get(row + "," + column);
            case ROW:
                return getRow(row);
            case COLUMN:
                return getColumn(column);
            default:
                return total;
        }
    }
}
