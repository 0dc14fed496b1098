// Stands in for a CameraX capture pipeline internal under a renamed name (not served here): its
// controller's coroutine scope.
package camera.capture;

import coroutines.CoroutineScope;

public class RecoveryOwner {
    public RecoveryOwner.Controller controller;

    /** The controller: the scope recovery runs on. */
    public static class Controller {
        public CoroutineScope scope;
    }
}
