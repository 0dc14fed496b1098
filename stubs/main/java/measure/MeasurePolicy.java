// Stands in for a Compose UI internal: MeasurePolicy (an inert value; nothing is measured).
package measure;

public interface MeasurePolicy {
}
