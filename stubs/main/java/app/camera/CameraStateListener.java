// Stand-in for camera-pipe's camera state listener (renamed CameraX internal, not served): called
// members only.
package app.camera;

public interface CameraStateListener {
    void onStateChanged(Object state);
}
