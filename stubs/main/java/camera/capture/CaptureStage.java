// Stands in for CameraX camera-camera2-pipe's capture stages (not served).
package camera.capture;

public enum CaptureStage {
    PRE_CAPTURE
}
