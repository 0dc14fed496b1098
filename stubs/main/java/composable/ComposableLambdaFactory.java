// Stands in for Compose's rememberComposableLambda under another renamed name (e1.i.d is the stand-in).
package composable;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return new ComposableLambda(block);
    }
}
