// Stands in for CameraX camera-pipe's renamed camera session (not served): its open handle, if any.
package camera.capture;

import camera.impl.SessionHandle;

public class CameraSession {
    public SessionHandle handle;
}
