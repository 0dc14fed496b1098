// Stands in for androidx.window's FoldingFeature (renamed; not served): its type, bounds, orientation
// and state.
package devicecards;

import frames.CardFrame;

public final class CardItem {
    private final CardState type;
    public final CardFrame frame;
    public final CardState orientation;
    public final CardState state;

    public CardItem(CardState type, CardFrame frame, CardState orientation, CardState state) {
        this.type = type;
        this.frame = frame;
        this.orientation = orientation;
        this.state = state;
    }

    public CardState getType() {
        return type;
    }
}
