// Stands in for kotlin.coroutines.CoroutineContext under another renamed name: holds the context.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineRef {
    public final CoroutineContext context;

    public CoroutineRef(CoroutineContext context) {
        this.context = context;
    }
}
