// Stands in for Compose UI's Modifier.Node (d = kind set, e = child); no node chain is built here.
package k1;

public abstract class k_2 {
    public int d;
    public k_2 e;
}
