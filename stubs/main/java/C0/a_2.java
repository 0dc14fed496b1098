// Stands in for Compose animation-graphics' AnimatedImageVector (a = its ImageVector, b = its
// targets); nothing is drawn or animated.
package C0;

import java.util.List;

public final class a_2 {
    public final x1.f_2 a;
    public final List b;

    public a_2(x1.f_2 imageVector, List targets) {
        this.a = imageVector;
        this.b = targets;
    }
}
