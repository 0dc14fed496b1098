// Stand-in for the release listener CameraX's DefaultSurfaceProcessor hands with an input surface
// (renamed): the request, texture and surface to release.
package surfaceprocessing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import cameracore.ProcessedImage;

public final class ReleaseListener {
    public final SurfaceProcessor processor;
    public final ProcessedImage request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public ReleaseListener(SurfaceProcessor processor, ProcessedImage request, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }
}
