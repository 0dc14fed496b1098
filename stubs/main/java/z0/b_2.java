// Stands in for a Compose animation internal: Animatable.snapTo's block (sets the target at once).
package z0;

public final class b_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final c_2 animatable;
    private final Object target;

    public b_2(c_2 animatable, Object target, Object continuation) {
        this.animatable = animatable;
        this.target = target;
    }

    @Override
    public Object invoke(Object continuation) {
        animatable.f(target);
        return kotlin.Unit.INSTANCE;
    }
}
