// Stand-in for CameraX's CameraControlInternal (renamed): the capture callbacks of a camera.
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public final class CameraControl {
    public final List<CameraCallback> callbacks = new ArrayList<>();

    public void removeCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }
}
