// Stands in for a Compose runtime internal: a CompositionLocal. Nothing provides values under the
// stand-in composer, so reading one gives its default.
package U0;

public class S0_2 {
    final Object defaultValue;

    public S0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** provides: the local paired with a value. */
    public final ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }
}
