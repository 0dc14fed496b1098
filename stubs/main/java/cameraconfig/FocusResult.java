// Stand-in for CameraX's CameraControl (renamed).
package cameraconfig;

public interface FocusResult {
}
