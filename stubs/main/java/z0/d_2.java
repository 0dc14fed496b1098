// Stands in for a Compose animation internal: the Transition functions (o updateTransition, g
// animateValue, m tween) and the Float and Offset converters (j_2, o). Nothing animates: a
// transition's current state stays its first, and an animated value stays the one for it.
package z0;

public final class d_2 {
    public static final k0_2 j_2 = new k0_2(null, null);
    public static final k0_2 o = new k0_2(null, null);

    private d_2() {
    }

    /** updateTransition: the transition remembered at this call, with its target state updated. */
    public static i0_2 o(Object targetState, String label, U0.k_2 composer, int changed) {
        U0.G_2 impl = (U0.G_2) composer;
        Object transition = impl.L();
        if (transition == U0.j.a) {
            transition = new i0_2(targetState);
            impl.f0(transition);
        }
        ((i0_2) transition).d.setValue(targetState);
        return (i0_2) transition;
    }

    /** animateValue: the value for the transition's current state. */
    public static e0_2 g(i0_2 transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec, k0_2 converter, U0.k_2 composer, int changed) {
        return new e0_2(initialValue);
    }

    /** Animatable(initialValue). */
    public static c_2 a(float initialValue) {
        return new c_2(initialValue);
    }

    /** tween with its default delay and easing. */
    public static j0_2 m(int durationMillis, int defaults, B0.d_2 easing) {
        return new j0_2(durationMillis, 0, easing);
    }
}
