/*
 * Wraps a native detector that checks a quadrilateral for a finger and counts glare spots across
 * the surface. It is built on the shared context, input preparer and lines detector handles.
 * process hands the document, MRZ and finger quadrilaterals to native code, and measureCoverage
 * then reads the spot count and turns it into a fraction of the surface area. updateSize keeps
 * width and height in step with the native side, because the coverage ratio divides by them.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import result.CoverageResult;

import util.NativeCheck;

import render.overlay.ScanProcessor;

import mrz.layout.Quadrilateral;

public final class GlareAndFingerDetectorVulkan implements ScanProcessor {
    
    /**
     * Native object pointer, set to zero by destroy.
     */
    public long handle;
    public int width;
    public int height;

    public GlareAndFingerDetectorVulkan(VulkanContext context, InputPreparerVulkan inputPreparer, 
                                        LinesDetectorVulkan linesDetector, int surfaceWidth, int surfaceHeight) {
        this.width = surfaceWidth;
        this.height = surfaceHeight;
        this.handle = nativeInit(context.handle, inputPreparer.handle, 
            linesDetector.handle, surfaceWidth, surfaceHeight);
        NativeCheck.requireHandle(this.handle);
    }

    @Override
    public void updateSize(int newWidth, int newHeight) {
        this.width = newWidth;
        this.height = newHeight;
        nativeUpdateDimensions(handle, newWidth, newHeight);
    }

    @Override
    public Boolean detectQuad(boolean start, Quadrilateral quad) {
        // When start is false, no native call is made and null is returned, which is distinct from
        // a false result.
        if (!start) return null;
        float[] coords = quad.toFloatArray();
        return nativeHasFinger(handle, coords);
    }

    @Override
    public void process(Quadrilateral doc, Quadrilateral mrz, Quadrilateral face, Quadrilateral finger, boolean start) {
        boolean success = nativeExecute(
            handle, doc.toFloatArray(), mrz.toFloatArray(), finger.toFloatArray(), start
        );
        NativeCheck.requireSuccess(success);
    }

    @Override
    public CoverageResult measureCoverage() {
        int glareSpotsCount = nativeGetGlareSpots(handle);
        // This is the fraction of surface pixels counted as glare. Example: 1200 spots on a 640 by
        // 480 surface give 1200 / 307200 ≈ 0.0039, which is above 0.0038, so glare is flagged;
        // 1100 spots give about 0.0036 and it is not.
        float glareCoverage = glareSpotsCount / (float) (width * height);
        return new CoverageResult(glareCoverage > 0.0038f, glareCoverage);
    }

    @Override
    public void destroy() {
        nativeDestroy(handle);
        handle = 0;
    }

    private native long nativeInit(long contextPtr, long preparerPtr, long detectorPtr, int w, int h);
    private native void nativeDestroy(long ptr);
    private native boolean nativeExecute(
        long ptr, float[] doc, float[] mrz, float[] finger, boolean start
    );
    private native boolean nativeHasFinger(long ptr, float[] quad);
    private native int nativeGetGlareSpots(long ptr);
    private native boolean nativeUpdateDimensions(long ptr, int w, int h);
}
