// Stands in for a Compose runtime internal: ComposableLambdaKt (d = rememberComposableLambda). Nothing
// recomposes here, so each call wraps the block afresh.
package e1;

public final class i {
    private i() {
    }

    public static d_2 d(int key, Object block, U0.k_2 composer) {
        return new d_2(block);
    }
}
