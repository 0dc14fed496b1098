// Stands in for a Compose UI graphics internal: a DrawContext's DrawTransform (b = the DrawContext it
// transforms). Inert; nothing is drawn.
package k5;

public final class e_2 {
    public final h5.b_2 b;

    public e_2(h5.b_2 drawContext) {
        this.b = drawContext;
    }

    /** translate. */
    public void J(float left, float top) {
    }
}
