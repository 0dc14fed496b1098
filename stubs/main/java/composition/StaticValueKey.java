// Stands in for a Compose runtime internal: StaticProvidableCompositionLocal.
package composition;

public class StaticValueKey extends ValueKey {
    public StaticValueKey(Object defaultValue) {
        super(defaultValue);
    }
}
