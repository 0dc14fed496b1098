// Stand-in for CameraX's LifecycleCamera (renamed): a camera bound to a lifecycle, its state as
// LiveData, released when the camera repository shuts down.
package cameraimpl;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraLifecycleOwner {
    ListenableFuture<Void> release();

    CameraInfo getCamera();

    /** The camera's info: its state as LiveData. */
    final class CameraInfo {
        private final MutableLiveData state = new MutableLiveData();

        public MutableLiveData getState() {
            return state;
        }
    }
}
