// Stand-in for CameraX's camera-pipe internals (renamed, not served): camera settings handed to an update listener.
package camera.config;

public class ErrorSettings {
}
