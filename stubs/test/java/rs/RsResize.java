// Stand-in for RenderScript's resize intrinsic (test scope): the bicubic (Catmull-Rom) resize of
// its input into the output, channel by channel, edges repeated.
package rs;

import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicResize;
import android.renderscript.Type;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(ScriptIntrinsicResize.class)
public class RsResize extends RsObjects {
    @RealObject
    private ScriptIntrinsicResize real;

    @Implementation
    protected void forEach_bicubic(Allocation aout) {
        Allocation input = RsAllocation.input(real);
        Type from = input.getType();
        Type to = aout.getType();
        // Each byte of the element counts as one unsigned 8-bit channel, so only U8 elements
        // resize as RenderScript's resize intrinsic does; that intrinsic also takes F32 elements.
        int channels = to.getElement().getBytesSize();
        byte[] source = RsAllocation.data(input);
        byte[] target = RsAllocation.data(aout);
        int[] columns = new int[4 * to.getX()];
        float[] columnWeights = taps(from.getX(), to.getX(), columns);
        int[] rows = new int[4 * to.getY()];
        float[] rowWeights = taps(from.getY(), to.getY(), rows);
        for (int y = 0; y < to.getY(); y++) {
            for (int x = 0; x < to.getX(); x++) {
                for (int c = 0; c < channels; c++) {
                    float sum = 0;
                    for (int j = 4 * y; j < 4 * y + 4; j++) {
                        for (int i = 4 * x; i < 4 * x + 4; i++) {
                            sum += rowWeights[j] * columnWeights[i] * (source[(rows[j] * from.getX() + columns[i]) * channels + c] & 0xff);
                        }
                    }
                    target[(y * to.getX() + x) * channels + c] = RsYuvToRgb.clamp(Math.round(sum));
                }
            }
        }
    }

    /** For each output position, the four input positions around its centre and their weights. */
    private static float[] taps(int in, int out, int[] positions) {
        float[] weights = new float[4 * out];
        for (int p = 0; p < out; p++) {
            float centre = (p + 0.5f) * in / out - 0.5f;
            int first = (int) Math.floor(centre) - 1;
            float t = centre - first - 1;
            for (int k = 0; k < 4; k++) {
                positions[4 * p + k] = Math.max(0, Math.min(in - 1, first + k));
            }
            weights[4 * p] = ((-t + 2) * t - 1) * t / 2;
            weights[4 * p + 1] = ((3 * t - 5) * t * t + 2) / 2;
            weights[4 * p + 2] = ((-3 * t + 4) * t + 1) * t / 2;
            weights[4 * p + 3] = (t - 1) * t * t / 2;
        }
        return weights;
    }
}
