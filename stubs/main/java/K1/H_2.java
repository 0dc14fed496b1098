// Stands in for a Compose UI node internal: the layout node's ContentDrawScope, a is its canvas draw
// scope and b() draws the node's content (inert; nothing is drawn).
package K1;

public class H_2 implements t1.d_2 {
    public final t1.b_2 a = new t1.b_2();

    /** drawContent. */
    public final void b() {
    }
}
