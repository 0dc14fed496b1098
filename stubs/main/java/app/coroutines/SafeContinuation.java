// Stands in for kotlin.coroutines.SafeContinuation under a renamed name: a thin wrapper handing on to it.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SafeContinuation implements Continuation<Object> {
    private final kotlin.coroutines.SafeContinuation<Object> delegate;

    public SafeContinuation(Continuation delegate) {
        this.delegate = new kotlin.coroutines.SafeContinuation<Object>(delegate);
    }

    public Object getOrThrow() {
        return delegate.getOrThrow();
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
