// Stands in for a Compose UI layout internal: MeasurePolicy under its renamed name (measure.MeasurePolicy
// is the stand-in; inert: nothing is measured).
package I1;

public interface E_2 extends measure.MeasurePolicy {
}
