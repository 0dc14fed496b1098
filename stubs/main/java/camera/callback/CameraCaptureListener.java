// Stand-in for CameraX's camera-pipe internals (renamed, not served): a listener of capture progress.
package camera.callback;

public interface CameraCaptureListener {
}
