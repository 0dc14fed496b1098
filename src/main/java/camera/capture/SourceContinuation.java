/*
 * Continuation object for SourceState.process that holds the source, an owner reference and the
 * last resume value; t stores that value and re-enters process with itself as the continuation.
 */
package camera.capture;

public final class SourceContinuation extends N9.c_2 {
    public final SourceState source;
    public kotlin.jvm.internal.Ref.ObjectRef owner;
    public Object result;
    public int state;

    public SourceContinuation(SourceState sourceState, N9.c_2 continuation) {
        super(continuation);
        this.source = sourceState;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        return this.source.process(this);
    }
}
