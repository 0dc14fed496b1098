// Stands in for kotlinx.coroutines.CompletableDeferred under its renamed name, as the destination of
// a result handed on.
package app.async;

public interface Destination<T> extends kotlinx.coroutines.CompletableDeferred<T> {
}
