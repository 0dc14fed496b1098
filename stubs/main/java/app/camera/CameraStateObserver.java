// Stand-in for camera-pipe's camera state observer (renamed CameraX internal, not served): called
// members only.
package app.camera;

public interface CameraStateObserver {
    void onStateChanged(Object state);
}
