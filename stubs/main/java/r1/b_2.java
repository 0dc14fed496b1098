// Stands in for a Compose UI graphics internal: a drawing canvas (an inert object; nothing is drawn):
// g = save, q = restore, j = concat a 4x4 matrix, o = clip to a rectangle.
package r1;

public final class b_2 {
    public void g() {
    }

    public void q() {
    }

    public void j(float[] matrix) {
    }

    /** clipRect(left, top, right, bottom, clip op). */
    public void o(float left, float top, float right, float bottom, int clipOp) {
    }
}
