// Stands in for Compose UI's Alignment.Companion: a TopStart, e Center (k1.d_2), k CenterVertically,
// n CenterHorizontally (inert values; nothing is laid out).
package k1;

public final class a_2 {
    public static final d_2 a = new d_2() {
    };
    public static final d_2 e = new d_2() {
    };
    public static final Object k = new Object();
    public static final Object n = new Object();

    private a_2() {
    }
}
