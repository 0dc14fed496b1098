// Stand-in for CameraX's camera-pipe internals (renamed, not served): an open camera session.
package camera.impl;

public interface SessionHandle {
    void close();
}
