// Stands in for a Compose UI layout internal: the node's key hash set through the Updater; gives the
// modifier setter that follows (inert: no node tree is built).
package N5;

public final class s6_2 {
    private s6_2() {
    }

    public static K1.e_2 a(K1.f_2 companion, U0.k_2 composer, int hash, U0.k_2 updater) {
        return K1.f_2.c;
    }
}
