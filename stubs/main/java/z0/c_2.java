// Stands in for a Compose animation internal: Animatable (c = its current value, e = its state,
// f = its mutator mutex, b = animateTo). Nothing animates here: a value set is taken at once.
package z0;

public final class c_2 {
    public final U0.X_2 e;
    /** No two animations run at once here, so nothing is held by the mutex. */
    public final Object f = new Object();

    public c_2(Object initialValue) {
        this.e = new U0.X_2(initialValue);
    }

    public final Object c() {
        return e.getValue();
    }

    /** animateTo with its defaults: takes the target at once (nothing animates here). */
    public static Object b(c_2 animatable, Object target, Object spec) {
        animatable.f(target);
        return kotlin.Unit.INSTANCE;
    }

    /** snapTo, without suspending: nothing animates here. */
    public final void f(Object target) {
        e.setValue(target);
    }
}
