// Stand-in for Compose's WrappedComposition (renamed UI internals, not served): a composition that,
// unless disposed, watches the lifecycle it is added to.
package app.compose;

import androidx.lifecycle.LifecycleObserver;

public class LifecycleComposition implements LifecycleObserver {
    public boolean disposed;
    public androidx.lifecycle.o_2 lifecycle;
}
