// Stands in for the factory (renamed, not served) of provider.LazyValue: called members only.
package provider;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue of(Object initializer) {
        return new LazyValue(initializer);
    }
}
