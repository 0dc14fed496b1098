// Stand-in for RenderScript's YUV-to-RGB intrinsic (test scope): converts the NV21 bytes of its
// input (luma, then V and U interleaved at half size) to the output's RGBA pixels, BT.601 limited range.
package rs;

import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(ScriptIntrinsicYuvToRGB.class)
public class RsYuvToRgb extends RsObjects {
    @RealObject
    private ScriptIntrinsicYuvToRGB real;

    @Implementation
    protected void forEach(Allocation aout) {
        int width = aout.getType().getX();
        int height = aout.getType().getY();
        byte[] yuv = RsAllocation.data(RsAllocation.input(real));
        byte[] rgba = RsAllocation.data(aout);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = 298 * ((yuv[y * width + x] & 0xff) - 16) + 128;
                int chroma = width * height + y / 2 * width + x / 2 * 2;
                int v = (yuv[chroma] & 0xff) - 128;
                int u = (yuv[chroma + 1] & 0xff) - 128;
                int i = 4 * (y * width + x);
                rgba[i] = clamp((luma + 409 * v) >> 8);
                rgba[i + 1] = clamp((luma - 100 * u - 208 * v) >> 8);
                rgba[i + 2] = clamp((luma + 516 * u) >> 8);
                rgba[i + 3] = (byte) 255;
            }
        }
    }

    static byte clamp(int value) {
        return (byte) Math.max(0, Math.min(255, value));
    }
}
