// Stands in for the Kotlin stdlib's SuspendLambda under another renamed name: lambdas.SuspendLambda
// is it (thin subclass).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends lambdas.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
