// Stands in for a Compose UI graphics internal: the canvas draw scope (an inert object; nothing is
// drawn): b is its DrawContext, d0() its centre (packed; no size is laid out, so the origin).
package t1;

public final class b_2 implements d_2 {
    public final h5.b_2 b = new h5.b_2();

    public long d0() {
        return 0L;
    }
}
