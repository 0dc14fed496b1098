// Stands in for a Compose animation internal: fadeIn (a) and fadeOut (b) of an animation spec (the
// int says which arguments were given); inert, nothing animates here.
package y0;

public final class s_2 {
    private s_2() {
    }

    public static x_2 a(z0.FiniteAnimationSpec animationSpec, int defaults) {
        return new x_2();
    }

    public static y_2 b(z0.FiniteAnimationSpec animationSpec, int defaults) {
        return new y_2();
    }
}
