/*
 * Converts one camera frame at a time into the RenderScript images that the scan stages read.
 * loadFrame packs the frame into yuvBytes and yuvAllocation and clears the five ready flags. After
 * that, getRgbOutput, getLumaOutput, RsProjectionSource and RsScanProcessor each build a derived
 * image at most once per frame by checking and setting those public flags. All allocations are
 * sized once in the constructor from the input, output and scaled dimensions and the rotation, so
 * updateSize always throws. When rotation is nonzero, bicubic results go to an intermediate buffer
 * and pass through publish on the shared ScriptHost.
 */
package render.overlay;

import camera.Frame;

import app.capture3.ScriptHost;

import app.torrovia.YuvPacker;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicResize;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

public final class RsFrameSource implements FrameSource {

    /**
     * Input of yuvToRgb, set at construction, so each conversion reads whatever loadFrame last
     * copied here.
     */
    public final Allocation yuvAllocation;
    /**
     * Packing target of loadFrame and also the source of the luma plane that getLumaOutput copies,
     * so both must see the same frame.
     */
    public final byte[] yuvBytes;
    /**
     * Full-size result of yuvToRgb, used as the resize input by getRgbOutput and by the
     * bright-frame path of RsScanProcessor.detectQuad.
     */
    public final Allocation rgbaInput;
    public final Allocation yuvInput;
    public final Allocation rotatedRgba;
    public final Allocation outputRgba;
    public final Allocation rotatedLuma;
    public final Allocation outputLuma;
    public final Allocation scaledRgba;
    public final Allocation fullRgba;
    public final Allocation scaledLuma;
    public final Allocation fullLuma;
    public final Allocation blurredLuma;

    public final int inputWidth;
    public final int inputHeight;
    public final int outputWidth;
    public final int outputHeight;
    public final int scaledWidth;
    public final int scaledHeight;
    public final boolean sameSize;
    public final ScriptHost scriptHost;
    public final ScriptIntrinsicBlur blur;
    public final ScriptIntrinsicResize resize;
    public final ScriptIntrinsicYuvToRGB yuvToRgb;

    /**
     * Per-frame cache flags cleared together by loadFrame: rgbReady guards fullRgba, grayReady
     * guards scaledLuma, bicubicReady guards scaledRgba and blurReady guards blurredLuma.
     * blurReady and bicubicReady are also set by RsProjectionSource and RsScanProcessor, which
     * fill those buffers themselves.
     */
    public boolean rgbReady;
    public boolean grayReady;
    public boolean scaledReady;
    public boolean bicubicReady;
    public boolean blurReady;

    public RsFrameSource(
            RenderScript rs,
            ScriptHost host,
            int inputWidth,
            int inputHeight,
            int outputWidth,
            int outputHeight,
            int scaledWidth,
            int scaledHeight,
            int rotation
    ) {
        this.scriptHost = host;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
        // True when the output has the input's dimensions in either orientation: input 1280x720
        // with output 720x1280 gives max 1280 == 1280 and min 720 == 720, so true.
        this.sameSize = Math.max(outputWidth, outputHeight) == Math.max(inputWidth, inputHeight)
                && Math.min(outputWidth, outputHeight) == Math.min(inputWidth, inputHeight);

        // NV21-sized buffer: full luma plane plus half-size chroma.
        int yuvBytesCount = inputWidth * inputHeight * 3 / 2;
        // For a 640x480 input this is 460800 bytes, of which the first 307200 are the luma plane
        // that getLumaOutput copies.
        this.yuvBytes = new byte[yuvBytesCount];
        Allocation yuvAlloc = Allocation.createTyped(
                rs,
                Type.createX(rs, Element.U8(rs), yuvBytesCount));
        yuvAlloc.getClass();
        this.yuvAllocation = yuvAlloc;

        this.rgbaInput = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.RGBA_8888(rs), inputWidth, inputHeight),
                3);
        this.yuvInput = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), inputWidth, inputHeight),
                3);

        // Intermediate buffers are only needed when the frame has to be rotated.
        this.rotatedRgba = rotation == 0
                ? null
                : rotation == 180
                ? Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.RGBA_8888(rs), scaledWidth, scaledHeight))
                : Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.RGBA_8888(rs), scaledHeight, scaledWidth));

        // Like rotatedRgba, rotation 0 leaves this null, 180 keeps the output orientation and any
        // other value swaps width and height. For example, output 1280x720 at rotation 90 gives a
        // 720x1280 buffer, which getRgbOutput resizes into before publish writes fullRgba.
        this.outputRgba = rotation == 0
                ? null
                : rotation == 180
                ? Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.RGBA_8888(rs), outputWidth, outputHeight))
                : Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.RGBA_8888(rs), outputHeight, outputWidth));

        // Target of the luma resize when rotating, sized from the scaled dimensions with the same
        // swap rule; getLumaOutput then publishes it into scaledLuma.
        this.rotatedLuma = rotation == 0
                ? null
                : rotation == 180
                ? Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), scaledWidth, scaledHeight))
                : Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), scaledHeight, scaledWidth));

        this.outputLuma = rotation == 0
                ? null
                : rotation == 180
                ? Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), outputWidth, outputHeight))
                : Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), outputHeight, outputWidth));

        // Filled only by the bright-frame path of RsScanProcessor.detectQuad, guarded by
        // bicubicReady.
        Allocation rs2 = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.RGBA_8888(rs), scaledWidth, scaledHeight),
                3);
        rs2.getClass();
        this.scaledRgba = rs2;
        Allocation rs3 = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.RGBA_8888(rs), outputWidth, outputHeight),
                3);
        rs3.getClass();
        // Returned by getRgbOutput and copied by toBitmap, so its size must match outputWidth by
        // outputHeight.
        this.fullRgba = rs3;
        Allocation rs4 = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), scaledWidth, scaledHeight));
        rs4.getClass();
        this.scaledLuma = rs4;
        Allocation rs5 = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), outputWidth, outputHeight));
        rs5.getClass();
        this.fullLuma = rs5;
        // Same size as scaledLuma because the blur reads scaledLuma and writes here; the first of
        // accumulate or process to run after loadFrame fills it.
        Allocation rs6 = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), scaledWidth, scaledHeight));
        rs6.getClass();
        this.blurredLuma = rs6;

        ScriptIntrinsicBlur blurIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8(rs));
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; 3.0 is applied to every frame.
        blurIntrinsic.setRadius(3.0f);
        this.blur = blurIntrinsic;
        this.resize = ScriptIntrinsicResize.create(rs);

        ScriptIntrinsicYuvToRGB yuvIntrinsic = ScriptIntrinsicYuvToRGB.create(
                rs,
                Element.U8_4(rs));
        yuvIntrinsic.setInput(yuvAllocation);
        this.yuvToRgb = yuvIntrinsic;

        // Each setVar on the shared host is wrapped in a lock on the host, as the projection and
        // scan classes also do for the same object; slot 34 keeps the value from the last instance
        // built on this host.
        synchronized (host) {
            host.setVar(34, rotation);
        }
    }

    @Override
    public byte[] getYuvBytes() {
        return yuvBytes;
    }

    @Override
    public Bitmap toBitmap() {
        // A new bitmap is made on every call, so repeated calls allocate again while fullRgba
        // itself is reused.
        Bitmap out = Bitmap.createBitmap(
                outputWidth,
                outputHeight,
                Bitmap.Config.ARGB_8888);
        getRgbOutput().copyTo(out);
        return out;
    }

    @Override
    public void loadFrame(Frame frame) {
        byte[] bytes = yuvBytes;
        // The host array is filled first and then pushed to the allocation, so yuvBytes and
        // yuvAllocation hold the same frame.
        YuvPacker.pack(frame, bytes);
        yuvAllocation.copyFrom(bytes);

        // Any image derived from the previous frame is now stale, so every getter and kernel
        // caller must rebuild.
        grayReady = false;
        scaledReady = false;
        bicubicReady = false;
        rgbReady = false;
        blurReady = false;
    }

    @Override
    public void updateSize(int outputWidth, int outputHeight, int previewWidth, int previewHeight, int maxLong, int rotation, int processSmall) {
        // Every allocation size is fixed in the constructor.
        throw new UnsupportedOperationException("Update dimensions is not supported on RenderScript");
    }

    @Override
    public void destroy() {
        yuvAllocation.destroy();
        rgbaInput.destroy();
        yuvInput.destroy();
        // The four rotation buffers are null when rotation was 0.
        if (rotatedRgba != null) {
            rotatedRgba.destroy();
        }
        if (outputRgba != null) {
            outputRgba.destroy();
        }
        if (rotatedLuma != null) {
            rotatedLuma.destroy();
        }
        if (outputLuma != null) {
            outputLuma.destroy();
        }
        scaledRgba.destroy();
        fullRgba.destroy();
        scaledLuma.destroy();
        fullLuma.destroy();
        blurredLuma.destroy();
        blur.destroy();
        resize.destroy();
        yuvToRgb.destroy();
    }

    /**
     * Puts the source and its width and height into host slots 31 to 33, then runs the host kernel
     * into dst; the rgba flag selects runSyncOutput for RGBA and runAsyncOutput otherwise.
     */
    public void publish(Allocation src, Allocation dst, int width, int height, boolean rgba) {
        Script host = scriptHost;
        synchronized (host) {
            host.setVar(31, src);
        }
        synchronized (host) {
            host.setVar(32, width);
        }
        synchronized (host) {
            host.setVar(33, height);
        }
        if (rgba) {
            scriptHost.runSyncOutput(dst);
        } else {
            scriptHost.runAsyncOutput(dst);
        }
    }

    /**
     * Converts YUV to full-size RGBA, then bicubic-resizes it to the output size. With no rotation
     * the result is written straight into fullRgba; otherwise it goes through outputRgba and
     * publish.
     */
    public Allocation getRgbOutput() {
        if (rgbReady) {
            return fullRgba;
        }

        // The flag is set before the work, so a second call in the same frame returns fullRgba at
        // once.
        rgbReady = true;
        yuvToRgb.forEach(rgbaInput);
        resize.setInput(rgbaInput);
        Allocation rgb = outputRgba;
        if (rgb == null) {
            resize.forEach_bicubic(fullRgba);
            return fullRgba;
        }

        resize.forEach_bicubic(outputRgba);
        publish(outputRgba, fullRgba, outputWidth, outputHeight, true);
        return fullRgba;
    }

    /**
     * Builds scaledLuma from the luma plane alone: bicubic resize to the scaled size, directly or
     * through rotatedLuma and publish when rotating.
     */
    public Allocation getLumaOutput() {
        if (grayReady) {
            return scaledLuma;
        }

        grayReady = true;

        // Copies only width times height bytes, so the chroma half of yuvBytes is ignored here.
        int byteCount = inputWidth * inputHeight;
        byte[] lumaBytes = yuvBytes;
        yuvInput.copy1DRangeFrom(0, byteCount, lumaBytes);
        resize.setInput(yuvInput);
        Allocation luma = rotatedLuma;
        if (luma == null) {
            resize.forEach_bicubic(scaledLuma);
            return scaledLuma;
        }

        resize.forEach_bicubic(rotatedLuma);
        publish(rotatedLuma, scaledLuma, scaledWidth, scaledHeight, false);
        return scaledLuma;
    }
}
