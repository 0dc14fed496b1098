// Stands in for Compose foundation's ScrollableNode (s = state, t = orientation, v = enabled,
// w = interaction source, x = reverse direction, y = overscroll; G0 = update). No gestures reach
// the stand-in composer, so it only holds its settings.
package E0;

public final class G0_2 extends k1.k_2 {
    public F0.K0_2 s;
    public F0.l0 t;
    public boolean v;
    public G0.i w;
    public boolean x;
    public Object y;

    public final void G0(Object overscroll, F0.l0 orientation, F0.K0_2 state, G0.i interactionSource,
            boolean reverseDirection, boolean enabled) {
        this.y = overscroll;
        this.t = orientation;
        this.s = state;
        this.w = interactionSource;
        this.x = reverseDirection;
        this.v = enabled;
    }
}
