// Stand-in for CameraX's SurfaceRequest (renamed): a request for a surface of a size. No GL
// pipeline runs here: the listeners are kept, the surface is held until the request is released.
package cameracore;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ProcessedImage {
    public final Size size;
    public final boolean primary;
    public Surface surface;
    public Object listener;
    public Object releaseListener;

    public ProcessedImage(Size size, boolean primary) {
        this.size = size;
        this.primary = primary;
    }

    public void setListener(Executor executor, Object listener) {
        this.listener = listener;
    }

    public void provideSurface(Surface surface, Executor executor, Object releaseListener) {
        this.surface = surface;
        this.releaseListener = releaseListener;
    }
}
