// Stand-in for CameraX's LiveDataObservable (renamed): an observable kept in a LiveData. The same
// renamed name also holds a media3 builder's parts (settings, events, cameraStatus) that
// camerax.support.CaptureBundle snapshots; and ML Kit's logged-event wrapper (its kind, whether
// the client is thick, the event as value; camera.image.InputImage): called members only.
package camera.capture;

import androidx.lifecycle.MutableLiveData;

public final class ObservableHolder {
    public final MutableLiveData liveData = new MutableLiveData();
    public Object settings;
    public Object events;
    public Object cameraStatus;
    public int kind;
    public boolean thickClient;
    public Object value;

    public ObservableHolder() {
    }

    public ObservableHolder(int kind, boolean thickClient) {
        this.kind = kind;
        this.thickClient = thickClient;
    }
}
