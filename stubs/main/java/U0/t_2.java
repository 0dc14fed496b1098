// Stands in for a Compose runtime internal: a ProvidableCompositionLocal (read through k_2.a; nothing
// provides values under the stand-in composer, so its default is read).
package U0;

public class t_2 extends S0_2 {
    public t_2(Object defaultValue) {
        super(defaultValue);
    }
}
