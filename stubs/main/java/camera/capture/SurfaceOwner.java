// Stand-in for a camera-pipe surface provider (renamed CameraX internal, not served): called
// members only; no surface is made, so the call ends at once with none.
package camera.capture;

public final class SurfaceOwner {
    public Object process(long timeout, Object key, SurfaceContinuation continuation) {
        return null;
    }
}
