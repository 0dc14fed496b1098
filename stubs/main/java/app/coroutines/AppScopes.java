// Stands in for kotlin.coroutines.EmptyCoroutineContext under a renamed name: holds the context a
// state producer collects in (EMPTY: the effect's own).
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AppScopes {
    public static final AppScopes EMPTY = new AppScopes(EmptyCoroutineContext.INSTANCE);

    public final CoroutineContext context;

    public AppScopes(CoroutineContext context) {
        this.context = context;
    }
}
