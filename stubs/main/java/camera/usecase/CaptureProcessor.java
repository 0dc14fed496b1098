// Stand-in for CameraX's camera-pipe internals (renamed, not served): takes a pending capture.
package camera.usecase;

public interface CaptureProcessor {
    void submit(PendingCapture capture);
}
