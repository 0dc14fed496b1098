// Stands in for a Compose UI internal (renamed): a modifier node reading a composition local. The
// stand-in composer provides no locals, so every read gives the local's default.
package nodes;

public final class NodeChainHead {
    private NodeChainHead() {
    }

    public static Object read(Object node, NodeLocal local) {
        return local.defaultValue;
    }
}
