// Stand-in for CameraX's camera-pipe internals (renamed, not served): told of a changed camera setting or state.
package camera.callback;

public interface UpdateListener {
    void onUpdate(Object value);
}
