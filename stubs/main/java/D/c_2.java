// Stand-in for camera-pipe's camera state update (renamed CameraX internal, not served): the new
// state (a). Called members only.
package D;

public final class c_2 {
    public Object a;
}
