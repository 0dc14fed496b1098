// Stand-in for CameraX's camera-pipe internals (renamed, not served): a camera state handed to an update listener.
package camera.core;

public class StateSnapshot {
}
