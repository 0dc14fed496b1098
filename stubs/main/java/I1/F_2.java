// Stands in for Compose UI's MeasureResult.
package I1;

public interface F_2 {
}
