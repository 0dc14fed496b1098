/*
 * Computes the values of ScrollState's two derived states. Mode 0 is true while the offset is
 * below maxScroll, and any other mode while the offset is above 0. For example, offset 0 with a
 * maximum of 50 gives true for mode 0 and false otherwise.
 */
package app.camera.overlay;

public final class ScrollStateCheck implements W9.a_2 {
    public final int mode;
    public final ScrollState state;

    public ScrollStateCheck(ScrollState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b() {
        return switch (mode) {
            case 0 -> this.state.scrollOffset.g() < this.state.maxScroll.g();
            default -> this.state.scrollOffset.g() > 0;
        };
    }
}
