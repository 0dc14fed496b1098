// Stands in for Compose's Updater (set, apply) under a renamed name: no node tree is built, so nothing is
// set or applied.
package runtime;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, node.NodeSetter setter, Object value) {
    }

    public static void apply(Composer composer, node.NodeAction action) {
    }
}
