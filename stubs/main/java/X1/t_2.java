// Stands in for a Compose UI text internal: FontWeight (inert; no text is drawn).
package X1;

public final class t_2 {
    /** FontWeight.Bold (the touch point's "NFC" label); the tree names no other weight here. */
    public static final t_2 f = new t_2(700);

    public t_2(int weight) {
    }
}
