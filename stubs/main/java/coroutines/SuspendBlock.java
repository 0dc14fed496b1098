// Stands in for the Kotlin stdlib's kotlin.coroutines.jvm.internal.SuspendLambda under its renamed
// name coroutines.SuspendBlock; it extends the served class.
package coroutines;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendBlock(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
