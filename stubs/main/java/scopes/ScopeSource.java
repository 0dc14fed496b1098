// Stands in for kotlinx.coroutines' CoroutineScope (its ContextScope) under its renamed name: the
// scope of a context, read as the field context.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeSource implements CoroutineScope {
    public final CoroutineContext context;

    public ScopeSource(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
