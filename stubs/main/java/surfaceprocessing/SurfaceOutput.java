// Stand-in for CameraX's SurfaceOutput (renamed): an output surface and the callback told when it
// closes.
package surfaceprocessing;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceOutput {
    private final Surface surface;
    public Object closeCallback;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, Object closeCallback) {
        this.closeCallback = closeCallback;
        return surface;
    }
}
