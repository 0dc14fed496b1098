// Stand-in for CameraX's LiveDataObservable (renamed): an observable kept in a LiveData. The same
// renamed name also holds a media3 builder's parts (settings, events, cameraStatus) that
// camerax.support.CaptureBundle snapshots: called members only.
package camera.capture;

import androidx.lifecycle.D_2;

public final class ObservableHolder {
    public final D_2 liveData = new D_2();
    public Object settings;
    public Object events;
    public Object cameraStatus;
}
