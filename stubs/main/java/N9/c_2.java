// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name, whose
// invokeSuspend is renamed t; hands on to it.
package N9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
