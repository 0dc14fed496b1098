// Stands in for a Compose foundation internal: the holder of LocalIndication (localKey).
package indication;

public final class IndicationLocals {
    public static final composition.ValueKey localKey = new composition.ValueKey(null);

    private IndicationLocals() {
    }
}
