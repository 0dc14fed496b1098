// Stand-in for CameraX's OpenGlRenderer (renamed): its state, input texture name and output
// surfaces. No GL runs here.
package surfaceprocessing;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class Renderer {
    public boolean initialized;
    public Thread glThread;
    public int textureName;
    public final List<Surface> outputSurfaces = new ArrayList<>();

    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }
}
