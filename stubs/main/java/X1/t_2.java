// Stands in for a Compose UI text internal: FontWeight (a = its weight; inert otherwise: no text is drawn).
package X1;

public final class t_2 {
    /** W400 (Normal) and W500 (Medium): the bounds of the normal range in font matching. */
    public static final t_2 b = new t_2(400);
    public static final t_2 c = new t_2(500);

    public final int a;
    /** The button text's weight; the tree gives no number, so Medium (500). */
    public static final t_2 e = new t_2(500);
    /** FontWeight.Bold (the touch point's "NFC" label); the tree names no other weight here. */
    public static final t_2 f = new t_2(700);
    /** The bullet preview's span and the card texts' weight; the tree gives no number, so Bold (700). */
    public static final t_2 g = new t_2(700);

    public t_2(int weight) {
        this.a = weight;
    }

    /** compareTo: by weight. */
    public int a(t_2 other) {
        return Integer.compare(a, other.a);
    }
}
