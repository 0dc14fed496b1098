// Stands in for a Compose foundation internal: BoxKt's measure policy under another renamed name
// (layout.BoxLayouts is the stand-in; inert, nothing is measured).
package layout;

public final class BoxLayout {
    private static final measure.BoxPolicy POLICY = new measure.BoxPolicy() {
    };

    private BoxLayout() {
    }

    public static measure.BoxPolicy boxMeasurePolicy(ui.LayoutAlignment alignment, boolean propagateMinConstraints) {
        return POLICY;
    }
}
