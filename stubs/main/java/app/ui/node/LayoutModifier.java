// Stands in for Compose UI's LayoutModifierNode under a renamed name.
package app.ui.node;

public interface LayoutModifier {
    app.ui.layout.LayoutResult measure(LayoutScope scope, app.ui.layout.MeasurableItem measurable, long constraints);
}
