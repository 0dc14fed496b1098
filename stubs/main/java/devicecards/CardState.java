// Stands in for androidx.window's FoldingFeature constants (renamed; not served): type (PRIMARY fold,
// SECONDARY hinge), orientation (VERTICAL, HORIZONTAL), state (FLAT, TILTED half-opened) and
// occlusion (EMPTY none, FILLED full).
package devicecards;

public enum CardState {
    PRIMARY, SECONDARY, VERTICAL, HORIZONTAL, FLAT, TILTED, EMPTY, FILLED
}
