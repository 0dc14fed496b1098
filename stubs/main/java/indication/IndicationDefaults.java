// Stands in for a Compose foundation internal: the default indication (inert: nothing is drawn).
package indication;

public final class IndicationDefaults {
    public static final Object defaultValue = new IndicationDefaults();

    private IndicationDefaults() {
    }
}
