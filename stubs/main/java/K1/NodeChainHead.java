// Stands in for renamed Compose UI node helpers: reading a composition local from a node (h; the
// stand-in composer provides no locals, so the local's default) and popping a node buffer (e).
package K1;

public final class NodeChainHead {
    private NodeChainHead() {
    }

    public static Object h(Object node, nodes.NodeLocal local) {
        return local.defaultValue;
    }

    public static k1.k_2 e(V0.NodeBuffer buffer) {
        if (buffer == null || buffer.c == 0) {
            return null;
        }
        k1.k_2 last = (k1.k_2) buffer.a[--buffer.c];
        buffer.a[buffer.c] = null;
        return last;
    }
}
