// Stands in for CameraX's renamed CaptureNode (not on Maven Central): called members only.
package F;

public class a_2 {
    public Object a;

    /** Handles an acquired image. */
    public void r(K.l0 image) {
    }

    /** Fails the pending request. */
    public void t(P.e_2 failure) {
    }

    // ScrollState also names this class as its DefaultScrollableState (a = onDelta, b = scroll scope,
    // c = mutex, d-f = scrolling states). No gestures reach the stand-in composer: no scroll runs
    // and no delta is consumed.
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public Object a(E0.s0_2 scrollPriority, F0.Q0_2 block, N9.c_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public boolean b() {
        return false;
    }

    public float e(float delta) {
        return 0f;
    }
}
