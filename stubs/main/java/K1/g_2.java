// Stands in for a Compose UI node internal: ComposeUiNode, V its Companion (K1.f_2 holds the
// companion's members).
package K1;

public final class g_2 {
    public static final f_2 V = new f_2();

    private g_2() {
    }
}
