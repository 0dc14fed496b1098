/*
 * Warps a cropped region of the input preparer's output through a native pass. The results are an
 * RGBA bitmap at the crop size and a byte buffer at even dimensions, wrapped as a GrayImage.
 * prepare asks native code to update its sizes without passing any itself. correct reruns the
 * native pass when all sampled middle pixels are zero, and records in the DataBundle whether more
 * than one run was needed.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import bundles.DataBundle;

import image.GrayImage;

import camerax.support.RangeFactory;

import util.NativeCheck;

import android.graphics.Bitmap;

import ranges.IntIterator;
import ranges.IntRange;

import text.a_2;

import render.overlay.PreviewProcessor;

import mrz.layout.Matrix2;

import crop.CropResult;

public final class PerspectiveCorrectorVulkan implements PreviewProcessor {
    public long handle;

    public PerspectiveCorrectorVulkan(VulkanContext context, InputPreparerVulkan inputPreparer) {
        this.handle = nativeInit(context.handle, inputPreparer.handle);
        NativeCheck.requireHandle(this.handle);
    }

    @Override
    public void prepare() {
        boolean success = nativeUpdateDimensions(handle);
        NativeCheck.requireSuccess(success);
    }

    @Override
    public DataBundle correct(CropResult crop) {
        int width = crop.width;
        int height = crop.height;
        Bitmap input = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Rounds each side down to even. A 301 by 201 crop gives a 300 by 200 target, and uvWidth
        // and uvHeight become 150 and 100, since an even target adds nothing before halving.
        int targetWidth = width - width % 2;
        int targetHeight = height - height % 2;
        int uvWidth = (targetWidth + (targetWidth & 1)) >> 1;
        int uvHeight = (targetHeight + (targetHeight & 1)) >> 1;
        
        // The length comes from a_2.A, given the two halved sizes, 2, and the target pixel count.
        byte[] output = new byte[a_2.A(uvWidth, uvHeight, 2, targetWidth * targetHeight)];
        // pixels covers the full crop size, while output covers the even target size.
        int[] pixels = new int[input.getWidth() * input.getHeight()];

        // Retry until the sampled pixels contain non-transparent content
        int attempts = 0;
        do {
            boolean success = nativeExecute(
                handle, crop.width, crop.height, targetWidth, targetHeight, 
                ((Matrix2) crop.extra).toFloatArray()
            );
            NativeCheck.requireSuccess(success);
            
            success = nativeCopyToOutput(handle, pixels, output);
            NativeCheck.requireSuccess(success);

            // Samples up to 100 pixels starting at the middle: a 300 by 200 crop has 60000 pixels,
            // so sampling starts at index 30000. With fewer than 100 pixels, sampling starts at 0.
            int half = pixels.length < 100 ? 0 : pixels.length / 2;
            boolean foundContent = false;
            IntRange range = RangeFactory.range(half, Math.min(half + 100, pixels.length));
            IntIterator iterator = (IntIterator) range.iterator();
            while (iterator.hasNext) {
                if (pixels[iterator.nextInt()] != 0) { // Color.TRANSPARENT == 0
                    foundContent = true;
                    break;
                }
            }
            attempts++;
            // After 25 runs with no non-zero sample, the result of the last run is returned
            // anyway.
            if (foundContent) break;
        } while (attempts < 25);

        input.setPixels(pixels, 0, input.getWidth(), 0, 0, input.getWidth(), input.getHeight());
        // The flag is true when at least one retry took place.
        return new DataBundle(input, new GrayImage(output, targetWidth, targetHeight, 0), attempts > 1);
    }

    @Override
    public void destroy() {
        nativeDestroy(handle);
        handle = 0;
    }

    private native long nativeInit(long contextPtr, long inputPreparerPtr);
    private native void nativeDestroy(long ptr);
    private native boolean nativeUpdateDimensions(long ptr);
    private native boolean nativeExecute(long ptr, int srcW, int srcH, int dstW, int dstH, float[] matrix);
    private native boolean nativeCopyToOutput(long ptr, int[] rgbaOutput, byte[] yuvOutput);
}
