/*
 * Immutable pair of screen and physical orientation, fixed at construction.
 */
package reporting.session;

import nl.galtatia.logging.data.Orientation;

public final class OrientationPair {
    private final Orientation physical;
    private final Orientation screen;

    /**
     * The constructor takes screen first, then physical, the reverse of the field order, so
     * swapped arguments compile silently.
     */
    public OrientationPair(Orientation screen, Orientation physical) {
        this.screen = screen;
        this.physical = physical;
    }
}
