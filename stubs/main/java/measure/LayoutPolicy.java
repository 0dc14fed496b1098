// Stands in for Compose's MeasurePolicy under another renamed name (measure.MeasurePolicy is the stand-in).
package measure;

public interface LayoutPolicy extends MeasurePolicy {
}
