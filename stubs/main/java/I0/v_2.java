// Stands in for a Compose foundation layout internal: BoxScopeInstance (a), whose a(modifier,
// alignment) is align; inert, nothing is laid out.
package I0;

public final class v_2 implements u_2 {
    public static final v_2 a = new v_2();

    public k1.l_2 a(k1.l_2 modifier, k1.d_2 alignment) {
        return modifier;
    }
}
