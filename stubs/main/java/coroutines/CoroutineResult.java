// Stands in for kotlinx.coroutines' Deferred under its renamed name; getResult hands on to
// getCompleted.
package coroutines;

public interface CoroutineResult extends kotlinx.coroutines.Deferred<Object> {
    default Object getResult() {
        return getCompleted();
    }
}
