// Stands in for Compose's Updater functions (set / update a node's field; inert: no node tree is built).
package app.compose;

public final class ComposeInit {
    private ComposeInit() {
    }

    public static void update(Composer composer, Object setter, Object value) {
    }

    public static void apply(Composer composer, Object block) {
    }
}
