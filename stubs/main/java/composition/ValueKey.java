// Stands in for a Compose runtime internal: ProvidableCompositionLocal (a CompositionLocal, U0.S0_2,
// read as its default under the stand-in composer).
package composition;

public class ValueKey extends U0.S0_2 {
    public ValueKey(Object defaultValue) {
        super(defaultValue);
    }
}
