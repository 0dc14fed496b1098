// Stands in for Compose's ComposableLambdaKt under another renamed name (e1.i is it):
// rememberComposableLambda hands on to e1.i.d.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static e1.d_2 rememberComposableLambda(int key, Object block, runtime.ComposerImpl composer) {
        return e1.i.d(key, block, (U0.G_2) composer);
    }
}
