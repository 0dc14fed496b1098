// Stands in for a Compose animation internal: Animatable (c = its current value). Nothing animates
// here: a value set is taken at once.
package z0;

public final class c_2 {
    private Object value;

    public c_2(Object initialValue) {
        this.value = initialValue;
    }

    public final Object c() {
        return value;
    }

    /** snapTo, without suspending: nothing animates here. */
    public final void f(Object target) {
        this.value = target;
    }
}
