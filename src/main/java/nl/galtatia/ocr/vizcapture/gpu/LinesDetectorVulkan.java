/*
 * Runs a native line-voting pass over the input preparer's output and exposes its four result
 * buffers through the ProjectionSource getters. accumulate has to be called each frame before the
 * arrays hold that frame's values. The getters return the live arrays, which the next accumulate
 * overwrites in place.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import util.NativeCheck;

import render.overlay.ProjectionSource;

/**
 * Copies the four native Hough buffers into Java arrays that are sized at construction and on resize.
 */
public final class LinesDetectorVulkan implements ProjectionSource {
    
    public long handle;
    public int[] rhos;
    public int[] thetas;
    public int[] votes;
    public int[] peaks;

    public LinesDetectorVulkan(VulkanContext context, InputPreparerVulkan inputPreparer, int width, int height) {
        this.handle = nativeInit(context.handle, inputPreparer.handle, width, height);
        NativeCheck.requireHandle(this.handle);

        // Buffer size derived from the half-diagonal of the frame
        int rhoMax = (int) (Math.sqrt(Math.pow(width / 2.0, 2) + Math.pow(height / 2.0, 2)) + 1);
        // Example: a 640 by 480 frame has a half-diagonal of sqrt(320² + 240²) = 400, so rhoMax is
        // 401 and each array holds 401 * 40 = 16040 ints.
        int size = rhoMax * 40;
        this.rhos = new int[size];
        this.thetas = new int[size];
        this.votes = new int[size];
        this.peaks = new int[size];
    }

    @Override
    public void updateSize(int width, int height) {
        // The Java arrays are resized to match the new native dimensions.
        boolean success = nativeUpdateDimensions(handle, width, height);
        NativeCheck.requireSuccess(success);
        // The native update runs before the length is recomputed. Arrays are reallocated only when
        // the length changes, so swapping width and height keeps the same arrays and any
        // references callers already hold.
        int rhoMax = (int) (Math.sqrt(Math.pow(width / 2.0, 2) + Math.pow(height / 2.0, 2)) + 1);
        int size = rhoMax * 40;
        if (size != rhos.length) {
            this.rhos = new int[size];
            this.thetas = new int[size];
            this.votes = new int[size];
            this.peaks = new int[size];
        }
    }

    /**
     * Each getter hands out the backing array itself: getDiagonalSums gives thetas, getColumnSums
     * gives rhos, getRowSums gives votes and getAntiDiagonalSums gives peaks.
     */
    @Override
    public int[] getDiagonalSums() {
        return thetas;
    }

    @Override
    public int[] getColumnSums() {
        return rhos;
    }

    @Override
    public int[] getRowSums() {
        return votes;
    }

    @Override
    public int[] getAntiDiagonalSums() {
        return peaks;
    }

    @Override
    public void accumulate() {
        // The native pass runs first, and its buffers are then copied into the current arrays,
        // whose lengths follow the last size given.
        NativeCheck.requireSuccess(nativeExecute(handle));
        boolean success = nativeGetHoughBuffers(handle, rhos, thetas, votes, peaks);
        NativeCheck.requireSuccess(success);
    }

    @Override
    public void destroy() {
        nativeDestroy(handle);
        handle = 0;
    }

    private native long nativeInit(long contextPtr, long inputPreparerPtr, int w, int h);
    private native void nativeDestroy(long ptr);
    private native boolean nativeExecute(long ptr);
    private native boolean nativeGetHoughBuffers(
        long ptr, int[] rhos, int[] thetas, int[] votes, int[] peaks
    );
    private native boolean nativeUpdateDimensions(long ptr, int w, int h);
}
