// Stand-in for CameraX's DefaultSurfaceProcessor (renamed): its renderer, executor, handler,
// input callbacks and output surfaces.
package surfaceprocessing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Its frame callback does nothing here, unlike CameraX's DefaultSurfaceProcessor, which renders
 * each new frame to its output surfaces.
 */
public final class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final Renderer renderer = new Renderer();
    public final Executor executor;
    public final Handler handler;
    public final List<InputCallback> inputCallbacks = new ArrayList<>();
    public final Map<SurfaceOutput, Surface> outputSurfaces = new HashMap<>();
    public int inputCount;

    public SurfaceProcessor(Executor executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
