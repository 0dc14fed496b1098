// Stands in for Compose UI's Modifier.Node under its renamed name: its kind set (c), its children's
// kind set (d), the next node (e), the next delegate (f) and whether it is attached (p).
package k1;

public class k_2 {
    public int c;
    public int d;
    public k_2 e;
    public k_2 f;
    public boolean p;
}
