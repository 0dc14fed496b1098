// Stands in for the Kotlin stdlib's kotlin.coroutines.jvm.internal.SuspendLambda under its renamed
// name lambdas.SuspendLambda (thin subclass).
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
