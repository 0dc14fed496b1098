// Stands in for Compose foundation's ScrollableState (a = scroll, b = isScrollInProgress,
// c = canScrollBackward, d = canScrollForward, e = dispatchRawDelta).
package F0;

public interface K0_2 {
    Object a(E0.s0_2 scrollPriority, Q0_2 block, N9.c_2 continuation);

    boolean b();

    boolean c();

    boolean d();

    float e(float delta);
}
