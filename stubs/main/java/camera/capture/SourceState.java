// Stand-in for a camera-pipe suspending source (renamed CameraX internal, not served): called
// members only; nothing is produced, so the call ends at once.
package camera.capture;

public final class SourceState {
    public Object process(SourceContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
