// Stands in for AndroidX's LifecycleOwner under its renamed name: getLifecycle gives the renamed
// Lifecycle (o_2), whose a() is addObserver.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    @Override
    o_2 getLifecycle();
}
