// Stand-in for the RenderScript driver's Allocation memory (test scope): a shadow keeping each
// Allocation's data, sized by its Type, for the copies the capture engine makes; the intrinsics'
// stand-ins read and write it. Tests take it with the other rs shadows in @Config(shadows = ...).
package rs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Type;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@Implements(Allocation.class)
public class RsAllocation extends RsObjects {
    @RealObject
    private Allocation real;
    private byte[] data;

    /** The input allocation that an intrinsic's setInput keeps. */
    static Allocation input(Object intrinsic) {
        return ReflectionHelpers.getField(intrinsic, "mInput");
    }

    /** The allocation's bytes, element after element, row after row. */
    static byte[] data(Allocation allocation) {
        RsAllocation shadow = Shadow.extract(allocation);
        if (shadow.data == null) {
            Type type = allocation.getType();
            shadow.data = new byte[type.getCount() * type.getElement().getBytesSize()];
        }
        return shadow.data;
    }

    @Implementation
    protected void copyFrom(byte[] d) {
        System.arraycopy(d, 0, data(real), 0, data(real).length);
    }

    @Implementation
    protected void copy1DRangeFrom(int off, int count, byte[] d) {
        int size = real.getElement().getBytesSize();
        System.arraycopy(d, 0, data(real), off * size, count * size);
    }

    @Implementation
    protected void copyTo(byte[] d) {
        System.arraycopy(data(real), 0, d, 0, data(real).length);
    }

    /** An RGBA allocation's pixels into the bitmap of its size. */
    @Implementation
    protected void copyTo(Bitmap b) {
        byte[] rgba = data(real);
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.argb(rgba[4 * i + 3] & 0xff, rgba[4 * i] & 0xff, rgba[4 * i + 1] & 0xff, rgba[4 * i + 2] & 0xff);
        }
        b.setPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
    }
}
