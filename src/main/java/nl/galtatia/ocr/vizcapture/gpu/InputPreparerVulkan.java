/*
 * Packs each camera frame into a Java YUV byte array and copies it to a native preparer, which
 * produces the resized output image. Other GPU stages read that output through this object's
 * handle. loadFrame has to run before the output holds a frame, and toBitmap reads the output back
 * at the destination size recorded in width and height.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import camera.Frame;

import app.torrovia.YuvPacker;

import util.NativeCheck;

import android.graphics.Bitmap;

import render.overlay.FrameSource;

public final class InputPreparerVulkan implements FrameSource {
    public long handle;
    /**
     * Holds one and a half bytes per input pixel, so a 1280 by 720 input takes 1280*720*3/2 =
     * 1382400 bytes; it is sized once from the constructor's input dimensions.
     */
    public final byte[] yuvBuffer;
    public int width;
    public int height;

    public InputPreparerVulkan(VulkanContext context, int inW, int inH, int outW, int outH,
                               int outputFormat, int pxStride, int lnStride) {
        this.width = outW;
        this.height = outH;
        this.handle = nativeInit(context.handle, inW, inH, outW, outH, outputFormat, pxStride, lnStride);
        NativeCheck.requireHandle(this.handle);
        this.yuvBuffer = new byte[(inW * inH * 3) / 2];
    }

    @Override
    public void loadFrame(Frame frame) {
        // The same array is refilled for every frame, so the bytes returned by getYuvBytes change
        // on the next loadFrame.
        YuvPacker.pack(frame, yuvBuffer);
        boolean success = nativeCopyInput(handle, yuvBuffer);
        NativeCheck.requireSuccess(success);
    }

    @Override
    public Bitmap toBitmap() {
        // A new bitmap is allocated on every call, at the destination size rather than the input
        // size.
        Bitmap map = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        boolean success = nativeCopyStraightLargeColorToBitmap(handle, map);
        NativeCheck.requireSuccess(success);
        return map;
    }

    @Override
    public byte[] getYuvBytes() {
        return yuvBuffer;
    }

    @Override
    public void updateSize(int srcW, int srcH, int dstW, int dstH, 
                           int fmt, int pxStride, int lnStride) {
        // Only the destination size is kept in Java; the source size goes to native code alone.
        this.width = dstW;
        this.height = dstH;
        boolean success = nativeUpdateDimensions(handle, srcW, srcH, dstW, dstH, fmt, pxStride, lnStride);
        NativeCheck.requireSuccess(success);
    }

    @Override
    public void destroy() {
        nativeDestroy(handle);
        handle = 0;
    }

    private native long nativeInit(long contextPtr, int srcW, int srcH, int dstW, int dstH, 
                                   int format, int pxStride, int lnStride);
    private native void nativeDestroy(long ptr);
    private native boolean nativeCopyInput(long ptr, byte[] yuvData);
    private native boolean nativeUpdateDimensions(long ptr, int srcW, int srcH, int dstW, int dstH, 
                                                  int format, int pxStride, int lnStride);
    private native boolean nativeCopyStraightLargeColorToBitmap(long ptr, Bitmap map);
}
