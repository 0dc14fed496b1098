// Stands in for Compose's rememberComposableLambda under another renamed name (composableLambda).
package e1;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableContent composableLambda(int key, Object block, runtime.Composer composer) {
        return new ComposableContent(block);
    }

    /** composableLambda under another name. */
    public static ComposableContent lambda(int key, Object block, runtime.Composer composer) {
        return composableLambda(key, block, composer);
    }
}
