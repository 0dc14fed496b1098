// Stands in for kotlinx.coroutines.Deferred under its renamed name (getCompleted is Deferred's).
package app.async;

public interface PendingResult<T> extends kotlinx.coroutines.Deferred<T> {
}
