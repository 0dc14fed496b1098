// Stand-in for CameraX's LifecycleCamera (renamed): a camera bound to a lifecycle.
package cameraimpl;

import androidx.lifecycle.D_2;

public final class CameraLifecycleOwner {
    /** The camera's info: its state as LiveData. */
    public static final class CameraInfo {
        private final D_2 state = new D_2();

        public D_2 getState() {
            return state;
        }
    }

    private final CameraInfo camera = new CameraInfo();

    public CameraInfo getCamera() {
        return camera;
    }
    }


}
