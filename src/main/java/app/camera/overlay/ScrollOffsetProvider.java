/*
 * Supplies scroll axis values as floats for ScrollableNode's semantics. Mode 0 gives the current
 * scroll offset, and any other mode the maximum scroll, both read from the node's state at call
 * time.
 */
package app.camera.overlay;

public final class ScrollOffsetProvider implements W9.a_2 {
    public final int mode;
    public final ScrollableNode state;

    public ScrollOffsetProvider(ScrollableNode state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0 -> {
                return (float) this.state.state.scrollOffset.g();
            }
            default -> {
                return (float) this.state.state.maxScroll.g();
            }
        }
    }
}
