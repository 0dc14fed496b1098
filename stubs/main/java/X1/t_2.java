// Stands in for a Compose UI text internal: FontWeight (inert; no text is drawn).
package X1;

public final class t_2 {
    /** The button text's weight; the tree gives no number, so Medium (500). */
    public static final t_2 e = new t_2(500);

    public t_2(int weight) {
    }
}
