// Stands in for Compose runtime's ProvidedValue: a CompositionLocal paired with a value.
package U0;

public final class ProvidedValue {
    public final S0_2 local;
    public final Object value;

    public ProvidedValue(S0_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
