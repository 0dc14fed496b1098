// Hands on to androidx.window's FoldingFeature (renamed): of maps a real folding feature to its type,
// bounds, orientation and state under the renamed constants.
package devicecards;

import androidx.window.layout.FoldingFeature;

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

    /**
     * The renamed feature of a real one. androidx.window 1.0.0 makes no fold-or-hinge type public,
     * so it is taken from the occlusion type: a feature that fully hides content (FULL) is a hinge
     * (SECONDARY), one that hides none is a fold (PRIMARY).
     */
    public static CardItem of(FoldingFeature feature) {
        CardState type = feature.getOcclusionType() == FoldingFeature.OcclusionType.FULL ? CardState.SECONDARY : CardState.PRIMARY;
        CardState orientation = feature.getOrientation() == FoldingFeature.Orientation.VERTICAL ? CardState.VERTICAL : CardState.HORIZONTAL;
        CardState state = feature.getState() == FoldingFeature.State.HALF_OPENED ? CardState.TILTED : CardState.FLAT;
        return new CardItem(type, new CardFrame(feature.getBounds()), orientation, state);
    }

    public CardState getType() {
        return type;
    }
}
