// Stands in for CameraX's renamed ImmediateSurface (not on Maven Central): a deferrable surface
// whose Surface is there from the start.
package K;

import android.util.Size;
import android.view.Surface;

public final class I0_2 extends Q.a0_2 {
    public final Surface surface;

    public I0_2(Surface surface, Size size, int format) {
        super(size, format);
        this.surface = surface;
    }
}
