package render.overlay;

import result.CoverageResult;

import mrz.layout.Quadrilateral;

/**
 * Runs the scan kernels on the frame held by a frame source.
 */
public interface ScanProcessor {

    /**
     * RsScanProcessor always throws here, because its buffers are sized once at construction.
     */
    void updateSize(int outputWidth, int outputHeight);

    void destroy();

    void process(Quadrilateral quad0, Quadrilateral quad1, Quadrilateral quad2, Quadrilateral quad3, boolean sync);

    CoverageResult measureCoverage();

    /**
     * Tri-state result: null means this frame gave no answer, which is distinct from false.
     */
    Boolean detectQuad(boolean calibrateRoi, Quadrilateral roi);
}
