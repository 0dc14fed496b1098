// Stands in for a Compose foundation layout internal: WindowInsetsHolder (u = its listener, t = its users).
package I0;

public class p0_2 {
    public final K_2 u = new K_2();
    public int t;
}
