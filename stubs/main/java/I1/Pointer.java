// Stands in for a renamed Compose UI internal: a composition local (a) that a modifier node reads.
package I1;

public final class Pointer {
    public static final nodes.NodeLocal a = new nodes.NodeLocal(null);
}
