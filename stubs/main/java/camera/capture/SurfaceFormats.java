// Stands in for camera-pipe's renamed metering-repeating format (CameraX is not served): its
// surface is ImageFormat.PRIVATE, the format MeteringRepeatingConfig gives and SurfaceUseCase asks
// the output sizes of.
package camera.capture;

import android.graphics.ImageFormat;

public final class SurfaceFormats {
    private SurfaceFormats() {
    }

    public static int getFormat() {
        return ImageFormat.PRIVATE;
    }
}
