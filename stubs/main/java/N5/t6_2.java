// Stands in for a Compose UI layout internal: the node's measure policy and locals set through the
// Updater (inert: no node tree is built).
package N5;

public final class t6_2 {
    private t6_2() {
    }

    public static void a(K1.f_2 companion, U0.k_2 composer, Object measurePolicy, U0.k_2 updater, U0.j0_2 locals) {
    }
}
