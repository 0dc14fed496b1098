package perspective;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import app.capture3.ScriptHost;

import bundles.DataBundle;

import crop.CropResult;

import image.GrayImage;

import mrz.layout.Matrix2;

import render.overlay.PreviewProcessor;
import render.overlay.RsFrameSource;

/**
 * The RenderScript perspective corrector: warps the frame source's colour output through a crop's
 * transform into a bitmap of the crop's size and a gray copy of the even size below it, as
 * PerspectiveCorrectorVulkan does natively.
 */
public final class DetectorBundle implements PreviewProcessor {
    public final RenderScript renderScript;
    public final ScriptHost scriptHost;
    public final RsFrameSource frameSource;

    public DetectorBundle(RenderScript rs, ScriptHost host, RsFrameSource frameSource) {
        this.renderScript = rs;
        this.scriptHost = host;
        this.frameSource = frameSource;
    }

    @Override
    public void prepare() {
        // The frame source's sizes are fixed at construction: nothing to update.
    }

    @Override
    public DataBundle correct(CropResult crop) {
        RenderScript rs = renderScript;
        int targetWidth = crop.width - crop.width % 2;
        int targetHeight = crop.height - crop.height % 2;
        Allocation rgba = Allocation.createTyped(rs, Type.createXY(rs, Element.RGBA_8888(rs), crop.width, crop.height));
        // Gray plane followed by the half-size interleaved chroma, as the Vulkan output.
        byte[] output = new byte[targetWidth * targetHeight + (targetWidth / 2) * (targetHeight / 2) * 2];
        Allocation gray = Allocation.createTyped(rs, Type.createX(rs, Element.U8(rs), output.length));
        scriptHost.setTransform(((Matrix2) crop.extra).toMatrix3f());
        scriptHost.forEachPerspective(frameSource.getRgbOutput(), rgba, gray, targetWidth, targetHeight);
        Bitmap image = Bitmap.createBitmap(crop.width, crop.height, Bitmap.Config.ARGB_8888);
        rgba.copyTo(image);
        gray.copyTo(output);
        rgba.destroy();
        gray.destroy();
        return new DataBundle(image, new GrayImage(output, targetWidth, targetHeight, 0), false);
    }

    @Override
    public void destroy() {
    }
}
