// Stands in for a Compose UI graphics internal: the canvas draw scope's DrawContext (x() = its canvas,
// b = its DrawTransform). Inert; nothing is drawn.
package h5;

public final class b_2 {
    public final k5.e_2 b = new k5.e_2(this);
    private final r1.b_2 canvas = new r1.b_2();

    public r1.b_2 x() {
        return canvas;
    }

    /** getSize, packed: no size is laid out. */
    public long C() {
        return 0L;
    }

    /** setSize. */
    public void P(long size) {
    }
}
