// Stand-in for camera-pipe's camera state listener set (renamed CameraX internal, not served):
// called members only.
package app.camera;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CameraListenerRegistry {
    public final Set listeners = new CopyOnWriteArraySet();
}
