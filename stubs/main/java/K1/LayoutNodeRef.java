// Stands in for Compose UI's NodeChain under a renamed name: its head (f) and tail (g) nodes.
package K1;

public class LayoutNodeRef {
    public k1.k_2 f;
    public k1.k_2 g;
}
