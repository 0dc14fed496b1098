// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner (renamed; not served): a host provides
// the owner, none by default.
package lifecyclecompose;

public final class LocalLifecycleOwner {
    public static final U0.S0_2 provider = new U0.S0_2(null);

    private LocalLifecycleOwner() {
    }
}
