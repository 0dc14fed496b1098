// Stands in for camera-pipe's renamed metering-repeating defaults (CameraX is not served): the size
// kept when the camera lists no output sizes (VGA).
package camera.capture;

import android.util.Size;

public final class SizeDefaults {
    public static final Size DEFAULT_SIZE = new Size(640, 480);

    private SizeDefaults() {
    }
}
