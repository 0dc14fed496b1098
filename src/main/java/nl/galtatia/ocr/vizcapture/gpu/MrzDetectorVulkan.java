/*
 * Drives a native MRZ detector that reads the input preparer's output, finds boxes, smooths, and
 * binarizes a region. Results come back through Java buffers that are reused: getFrameBytes and
 * getPixels fill and return the same array each time, so a caller that needs to keep the data has
 * to copy it before the next call. width and height track the surface size that renderOverlay uses
 * to place the crop.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import crop.CropResult;

import util.NativeCheck;

import android.graphics.RectF;

import render.overlay.ScanSurface;

import mrz.layout.Matrix2;

public final class MrzDetectorVulkan implements ScanSurface {
    
    public long handle;
    public final int[] boxes;
    public byte[] mrzBuffer;
    public int width;
    public int height;

    public MrzDetectorVulkan(VulkanContext context, InputPreparerVulkan inputPreparer, int surfaceWidth, int surfaceHeight) {
        this.width = surfaceWidth;
        this.height = surfaceHeight;
        this.handle = nativeInit(context.handle, inputPreparer.handle, surfaceWidth, surfaceHeight);
        NativeCheck.requireHandle(this.handle);

        // Fixed room for 8000 entries of four ints, 32000 in total; it is not resized with the
        // surface.
        this.boxes = new int[8000 * 4];
        this.mrzBuffer = new byte[surfaceWidth * surfaceHeight];
    }

    @Override
    public void updateSize(int newWidth, int newHeight) {
        this.width = newWidth;
        this.height = newHeight;
        // One byte per surface pixel, reallocated only when the pixel count changes, so 640 by 480
        // and 480 by 640 share one buffer.
        if (mrzBuffer.length != newWidth * newHeight) {
            mrzBuffer = new byte[newWidth * newHeight];
        }
        boolean success = nativeUpdateDimensions(handle, newWidth, newHeight);
        NativeCheck.requireSuccess(success);
    }

    @Override
    public byte[] getFrameBytes() {
        nativeGetMrzBuffer(handle, mrzBuffer);
        return mrzBuffer;
    }

    @Override
    public int[] getPixels() {
        nativeGetBoxesBuffer(handle, boxes);
        return boxes;
    }

    /**
     * Returns the result of nativeFindBoxes directly; unlike clear and renderOverlay, no
     * NativeCheck is applied.
     */
    @Override
    public int getRotation() {
        return nativeFindBoxes(handle);
    }

    @Override
    public void clear() {
        boolean success = nativeSmoothen(handle);
        NativeCheck.requireSuccess(success);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void renderOverlay(CropResult crop, RectF bounds) {
        // Moves the caller's RectF in place by the gap between the surface and crop heights. With
        // height 480 and crop height 100 it shifts down by 380, so a rect spanning 0 to 100 ends
        // at the bottom edge, 380 to 480. The caller's bounds stay shifted after the call.
        bounds.offset(0, height - crop.height);
        // crop.extra must hold a Matrix2, otherwise the cast throws ClassCastException.
        float[] matrix3x3 = ((Matrix2) crop.extra).toFloatArray();
        boolean success = nativeBinarize(
            handle, bounds.left, bounds.top, bounds.right, bounds.bottom, 
            matrix3x3, crop.height
        );
        NativeCheck.requireSuccess(success);
    }

    @Override
    public void destroy() {
        nativeDestroy(handle);
        handle = 0;
    }

    private native long nativeInit(long contextPtr, long inputPreparerPtr, int w, int h);
    private native void nativeDestroy(long ptr);
    private native boolean nativeUpdateDimensions(long ptr, int w, int h);
    private native int nativeFindBoxes(long ptr);
    private native void nativeGetBoxesBuffer(long ptr, int[] buffer);
    private native void nativeGetMrzBuffer(long ptr, byte[] buffer);
    private native boolean nativeSmoothen(long ptr);
    private native boolean nativeBinarize(long ptr, float l, float t, float r, float b, float[] matrix, int cropHeight);
}
