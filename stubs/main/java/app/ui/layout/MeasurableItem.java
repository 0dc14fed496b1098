// Stands in for Compose UI's Measurable: measure under a renamed name (constraints packed as
// Compose's Constraints long).
package app.ui.layout;

public interface MeasurableItem {
    MeasuredPlaceable measureWith(long constraints);
}
