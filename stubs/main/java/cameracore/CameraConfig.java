// Stand-in for CameraX's camera configuration (renamed): nothing to configure on an image camera.
package cameracore;

public final class CameraConfig {
}
