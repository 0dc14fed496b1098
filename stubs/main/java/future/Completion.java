// Stand-in for CameraX's camera-pipe internals (renamed, not served): the completion that the camera host's stop signals.
package future;

public interface Completion {
    boolean complete(Object value);
}
