// Stands in for Compose runtime's rememberComposableLambda under another renamed name (e1.i.d).
package composition;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static e1.d_2 composableLambda(int key, Object block, U0.k_2 composer) {
        return e1.i.d(key, block, composer);
    }
}
