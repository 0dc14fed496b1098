// Stands in for a Compose foundation internal: BoxKt's measure policy under another renamed name
// (layout.BoxLayouts is the stand-in; inert, nothing is measured).
package layout;

public final class BoxPolicies {
    private static final measure.LayoutPolicy POLICY = new measure.LayoutPolicy() {
    };

    private BoxPolicies() {
    }

    public static measure.LayoutPolicy boxPolicy(uicore.BoxAlignment alignment, boolean propagateMinConstraints) {
        return POLICY;
    }
}
