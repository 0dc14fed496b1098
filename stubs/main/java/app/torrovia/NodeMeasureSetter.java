// Stands in for Compose's inlined Layout updates (set the node's measure policy and locals; inert: no
// node tree is built).
package app.torrovia;

public final class NodeMeasureSetter {
    private NodeMeasureSetter() {
    }

    public static void apply(app.nodes.ComposeNode nodes, app.compose.Composer composer, Object measurePolicy,
            app.compose.Composer localsComposer, Object locals) {
    }

    /** apply under another name. */
    public static void setMeasurePolicy(app.nodes.ComposeNode nodes, app.compose.Composer composer, Object measurePolicy,
            app.compose.Composer localsComposer, Object locals) {
    }
}
