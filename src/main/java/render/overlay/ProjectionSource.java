package render.overlay;

/**
 * Accumulates projection sums over the blurred luma of a frame.
 */
public interface ProjectionSource {

    /**
     * These arrays are refilled by accumulate and reused between calls.
     */
    int[] getColumnSums();

    int[] getRowSums();

    int[] getDiagonalSums();

    int[] getAntiDiagonalSums();

    void updateSize(int newInputWidth, int newInputHeight);

    void accumulate();

    void destroy();
}
