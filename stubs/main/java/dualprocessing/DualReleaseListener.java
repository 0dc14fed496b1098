// Stand-in for the release listener CameraX's DualSurfaceProcessor hands with an input surface
// (renamed): the texture and surface to release.
package dualprocessing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class DualReleaseListener {
    public final DualSurfaceProcessor processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public DualReleaseListener(DualSurfaceProcessor processor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }
}
