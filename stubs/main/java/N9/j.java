// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name, whose create is
// renamed n and invokeSuspend t; hands on to it.
package N9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j extends SuspendLambda {
    public j(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Object value, Continuation completion);

    public abstract Object t(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return n(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
