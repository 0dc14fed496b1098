// Stands in for Compose's BoxMeasurePolicy under a renamed name (measure.MeasurePolicy is the stand-in).
package measure;

public interface BoxMeasurePolicy extends MeasurePolicy {
}
