// Stands in for AndroidX's Lifecycle under its renamed name; a thin subclass whose a() hands on to
// addObserver.
package androidx.lifecycle;

public abstract class o_2 extends Lifecycle {
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void b(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
