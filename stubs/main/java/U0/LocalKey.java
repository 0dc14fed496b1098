// Stands in for a Compose runtime internal: a CompositionLocal under another renamed name (U0.S0_2).
// provides gives the value a provider hands to its content.
package U0;

public class LocalKey extends S0_2 {
    public LocalKey(Object defaultValue) {
        super(defaultValue);
    }

    public Object[] provides(Object value) {
        return new Object[] {this, value};
    }
}
