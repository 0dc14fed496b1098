// Stands in for Compose's BoxMeasurePolicy under another renamed name (measure.BoxMeasurePolicy is the stand-in).
package measure;

public interface BoxPolicy extends BoxMeasurePolicy {
}
