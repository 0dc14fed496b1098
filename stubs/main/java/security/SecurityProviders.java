// Stands in for a Compose runtime internal under another renamed name: rememberComposableLambda
// (composableLambda; e1.i.d is it).
package security;

public final class SecurityProviders {
    private SecurityProviders() {
    }

    public static e1.d_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return e1.i.d(key, block, composer);
    }
}
