// Stands in for Compose UI's node helpers (currentValueOf, invalidateSemantics/Draw/Measurement)
// under a renamed name; inert: no node tree is built, so no local is provided and nothing redraws.
package nodes;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static Object currentValueOf(Object node, Object local) {
        return null;
    }

    public static void invalidateSemantics(Object node) {
    }

    public static void invalidateDraw(Object node) {
    }

    public static void invalidateMeasurement(Object node) {
    }
}
