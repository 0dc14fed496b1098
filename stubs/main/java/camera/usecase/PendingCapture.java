// Stand-in for CameraX's camera-pipe internals (renamed, not served): a capture waiting to be processed.
package camera.usecase;

public class PendingCapture {
}
