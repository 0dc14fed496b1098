// Stands in for Material3 adaptive's HingeInfo (renamed; Material3 adaptive is not in the build): a
// fold's bounds on screen and its flags, made from androidx.window's FoldingFeature (served) through
// devicecards.CardItem.
package windowsize;

public final class CardUiModel {
    public final Object bounds;
    public final boolean vertical;
    public final boolean primary;
    public final boolean tilted;
    public final boolean filled;

    public CardUiModel(Object bounds, boolean vertical, boolean primary, boolean tilted, boolean filled) {
        this.bounds = bounds;
        this.vertical = vertical;
        this.primary = primary;
        this.tilted = tilted;
        this.filled = filled;
    }
}
