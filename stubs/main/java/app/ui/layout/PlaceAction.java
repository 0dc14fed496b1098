// Stands in for a renamed Compose UI lambda class: kind 1 is a layout node's placement block that
// places its one child (the placeable) at the origin.
package app.ui.layout;

public final class PlaceAction {
    public final MeasuredPlaceable placeable;
    public final int kind;

    public PlaceAction(MeasuredPlaceable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
