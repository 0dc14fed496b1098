// Stand-in for CameraX's camera-pipe internals (renamed, not served): takes a pending capture.
package camera.usecase;

public interface CaptureProcessor {
    void submit(PendingCapture capture);

    /** A capture's frame for key at timestamp (camera.capture.DeferredCall kind 0): nothing runs it here. */
    default void process(CaptureKey key, long timestamp, app.camera.CaptureEvent event) {
    }

    /** A capture's completion (DeferredCall's other kinds): nothing runs it here. */
    default void complete(CaptureKey key, long timestamp, app.camera.CaptureEvent event) {
    }
}
