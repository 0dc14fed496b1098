// Stands in for a renamed CameraX internal (not served): the controller's listener set, the only
// member called.
package camera.control;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CameraController {
    public final Set<CameraListener> listeners = new CopyOnWriteArraySet<>();
}
