// Stands in for kotlinx.coroutines' CompletableDeferredImpl under its renamed name: a
// CompletableDeferred whose completed state is getCompleted.
package app.async;

public interface CompletableResult<T> extends Destination<T>, JobBase {
    @Override
    default Object getCompletedState() {
        return getCompleted();
    }
}
