// Stand-in for the camera preview's GL render targets (renamed CameraX internals, not served).
package render;

public interface RenderTarget {
    void release();
}
