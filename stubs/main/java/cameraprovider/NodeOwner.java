// Stand-in for CameraX's LifecycleCameraRepository (renamed): the cameras bound to lifecycles, and
// the cameras kept by key under a lock.
package cameraprovider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cameracore.CameraRuntime;

public final class NodeOwner {
    public final CameraRuntime runtime;
    final List<CameraControlInternal> bound = new ArrayList<>();
    public final Object lock = new Object();
    public final HashMap<Object, Object> nodes = new HashMap<>();

    NodeOwner(CameraRuntime runtime) {
        this.runtime = runtime;
    }

    /** Stops and unbinds every bound camera. */
    public synchronized void unbindAll() {
        for (CameraControlInternal camera : new ArrayList<>(bound)) {
            camera.unbind();
        }
        bound.clear();
    }
}
