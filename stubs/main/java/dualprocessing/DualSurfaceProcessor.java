// Stand-in for CameraX's DualSurfaceProcessor (renamed): its renderer, executor, handler and the
// two input textures.
package dualprocessing;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final DualRenderer renderer = new DualRenderer();
    public final Executor executor;
    public final Handler handler;
    public int inputCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public DualSurfaceProcessor(Executor executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    /**
     * Empty here, unlike CameraX, whose processor renders each frame it is told of.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
