// Stands in for a Compose foundation internal: BoxKt's measure policy (inert; nothing is measured).
package layout;

import measure.MeasurePolicy;

public final class BoxLayouts {
    private static final measure.BoxMeasurePolicy POLICY = new measure.BoxMeasurePolicy() {
    };

    private BoxLayouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(ui.LayoutAlignment alignment, boolean propagateMinConstraints) {
        return POLICY;
    }

    public static measure.BoxMeasurePolicy measurePolicy(ui.LayoutAlignment alignment, boolean propagateMinConstraints) {
        return POLICY;
    }
}
