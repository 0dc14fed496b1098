// Stands in for Compose's ComposableLambda under another renamed name (composable.ComposableLambda,
// which runs its block).
package e1;

public class ComposableContent extends composable.ComposableLambda {
    public ComposableContent(Object block) {
        super(block);
    }
}
