// Renamed androidx.window FoldingFeature constants in one enum: type (PRIMARY fold, SECONDARY hinge),
// orientation (VERTICAL, HORIZONTAL), state (FLAT, TILTED half-opened) and occlusion (EMPTY none,
// FILLED full). The real ones are FoldingFeature.State/Orientation/OcclusionType; CardItem.of maps them.
package devicecards;

public enum CardState {
    PRIMARY, SECONDARY, VERTICAL, HORIZONTAL, FLAT, TILTED, EMPTY, FILLED
}
