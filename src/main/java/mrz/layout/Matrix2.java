/*
 * A row-major dense matrix of doubles, used for 3×3 homogeneous transforms: multiply, translate,
 * invert, transpose, and conversion to an Android Matrix3f or a float array. Most operations
 * return a new matrix. Constructors keep the passed array by reference, so setRow writes through
 * to whoever holds it.
 */
package mrz.layout;

import android.renderscript.Matrix3f;

import java.util.Arrays;

public final class Matrix2 {

    /**
     * diag(-1, -1, 1) rotates homogeneous 2D points by 180 degrees about the origin.
     */
    public static final Matrix2 HALF_TURN = new Matrix2(new double[]{-1.0d, 0.0d, 0.0d, 0.0d, -1.0d, 0.0d, 0.0d, 0.0d, 1.0d}, 3, 3);
    public final int rows;
    public final int cols;
    public final double[] data;


    public Matrix2(final double[] data, final int rows, final int cols) {
        this.rows = rows;
        this.cols = cols;
        this.data = data;
    }

    /**
     * Same as the first constructor with the dimensions first. The marker argument is ignored.
     */
    public Matrix2(final int rows, final int cols, final double[] data, final int marker) {
        this.rows = rows;
        this.cols = cols;
        this.data = data;
    }

    public final double get(final int row, final int col) {
        // Row-major index. For example, (1, 2) in a 3-column matrix reads data[5].
        return this.data[row * this.cols + col];
    }

    // Gauss-Jordan elimination; returns null when a pivot is zero
    public final Matrix2 invert() {
        int rows = this.rows;
        int cols = this.cols;
        // Works on a copy so this matrix stays unchanged, while inverse starts as the identity and
        // receives every row operation.
        double[] work = Arrays.copyOf(this.data, this.data.length);
        double[] inverse = new double[rows * cols];
        int row;
        int rowStart;
        int col;

        for (row = 0; row < rows; ++row) {
            // These loops use rows as the column bound, so the method assumes a square matrix.
            for (col = 0; col < rows; ++col) {
                inverse[row * cols + col] = row == col ? 1.0d : 0.0d;
            }
        }

        for (row = 0; row < rows; ++row) {
            rowStart = row * cols;
            double pivot = work[rowStart + row];
            // Rows are never swapped, so a zero on the diagonal at this step returns null. For
            // example, [[0,1],[1,0]] gets null.
            if (pivot == 0.0d) {
                return null;
            }

            double factor = (double) 1 / pivot;

            // Scales the pivot row so the pivot becomes 1, applying the same factor to inverse.
            for (col = 0; col < rows; ++col) {
                int index = rowStart + col;
                work[index] *= factor;
                inverse[index] *= factor;
            }

            // Clears the pivot column from every other row. The factor is read before the
            // subtraction, and the pivot row itself is left alone.
            for (int otherRow = 0; otherRow < rows; ++otherRow) {
                if (row != otherRow) {
                    int otherStart = otherRow * cols;
                    factor = work[otherStart + row];

                    for (int k = 0; k < rows; ++k) {
                        int index = otherStart + k;
                        work[index] -= work[rowStart + k] * factor;
                        inverse[index] -= inverse[rowStart + k] * factor;
                    }
                }
            }
        }

        return new Matrix2(this.rows, this.cols, inverse, 0);
    }

    public final Matrix2 translate(final double dx, final double dy) {
        Matrix2 matrix = this;
        // Right-multiplies, giving this·T, so the translation applies before this transform. For
        // example, the identity translated by (2, 3) gets (2, 3, 1) as its last column.
        return matrix.multiply(new Matrix2(new double[]{1.0d, 0.0d, dx, 0.0d, 1.0d, dy, 0.0d, 0.0d, 1.0d}, 3, 3));
    }

    public final Matrix2 multiply(final Matrix2 other) {
        int otherCols = other.cols;
        int otherRows = other.rows;
        int cols = this.cols;
        // The inner dimensions must match. For example, 3×3 times 3×1 gives 3×1.
        if (cols != otherRows) {
            throw new IllegalArgumentException("Matrices of these sizes cannot be multiplied");
        } else {
            int rows = this.rows;
            double[] result = new double[rows * otherCols];

            for (int row = 0; row < rows; ++row) {
                for (int col = 0; col < otherCols; ++col) {
                    double sum = 0.0d;

                    for (int k = 0; k < other.rows; ++k) {
                        sum += this.data[row * this.cols + k] * other.data[k * otherCols + col];
                    }

                    result[row * otherCols + col] = sum;
                }
            }

            return new Matrix2(result, rows, otherCols);
        }
    }

    public final void setRow(final int row, final double[] values) {
        // Only checks that the row start lies inside the array. The values length must equal cols.
        if (row * this.cols >= this.data.length) {
            throw new IndexOutOfBoundsException("Tried to get an out of bounds index");
        } else if (values.length != this.cols) {
            throw new IllegalArgumentException("Incorrect number of elements for row");
        } else {
            System.arraycopy(values, 0, this.data, row * this.cols, values.length);
        }
    }

    public final Matrix3f toMatrix3f() {
        Matrix3f matrix = new Matrix3f();
        // Each call stores get(j, i) at (i, j), so Matrix3f receives the transpose. Only the
        // top-left 3×3 is read.
        matrix.set(0, 0, (float) this.get(0, 0));
        matrix.set(0, 1, (float) this.get(1, 0));
        matrix.set(0, 2, (float) this.get(2, 0));
        matrix.set(1, 0, (float) this.get(0, 1));
        matrix.set(1, 1, (float) this.get(1, 1));
        matrix.set(1, 2, (float) this.get(2, 1));
        matrix.set(2, 0, (float) this.get(0, 2));
        matrix.set(2, 1, (float) this.get(1, 2));
        matrix.set(2, 2, (float) this.get(2, 2));
        return matrix;
    }

    public final float[] toFloatArray() {
        float[] values = new float[this.data.length];
        int index = 0;
        for (int length = this.data.length; index < length; ++index) {
            // Walks column by column and assumes three rows. For example, index 5 reads get(2, 1).
            values[index] = ((float) this.get(index % 3, index / 3));
        }
        return values;
    }

    public final Matrix2 transpose() {
        // The dimensions are swapped, and each element (r, c) is written to (c, r).
        Matrix2 result = new Matrix2(this.cols, this.rows, new double[this.cols * this.rows], 0);

        for (int row = 0; row < this.rows; ++row) {
            for (int col = 0; col < this.cols; ++col) {
                if (row * this.cols + col >= this.data.length) {
                    throw new IndexOutOfBoundsException("Tried to get an out of bounds index");
                }
                double value = this.data[row * this.cols + col];
                if (result.cols * col + row >= result.data.length) {
                    throw new IndexOutOfBoundsException("Tried to get an out of bounds index");
                }
                result.data[result.cols * col + row] = value;
            }
        }

        return result;
    }
}
