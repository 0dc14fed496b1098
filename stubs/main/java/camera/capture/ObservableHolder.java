// Stand-in for CameraX's LiveDataObservable (renamed): an observable kept in a LiveData.
package camera.capture;

import androidx.lifecycle.D_2;

public final class ObservableHolder {
    public final D_2 liveData = new D_2();
}
