// Stands in for Compose foundation's rowMeasurePolicy (inert: nothing is measured).
package I0;

public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static measure.MeasurePolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, runtime.Composer composer, int changed) {
        return new measure.MeasurePolicy() {
        };
    }

    /** columnMeasurePolicy (inert: nothing is measured). */
    public static measure.MeasurePolicy columnMeasurePolicy(Object arrangement, Object horizontalAlignment, runtime.Composer composer, int changed) {
        return new measure.MeasurePolicy() {
        };
    }
}
