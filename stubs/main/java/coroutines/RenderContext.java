// Stands in for kotlinx.coroutines' CompletableDeferred under its renamed name (complete,
// completeExceptionally and cancel are its own).
package coroutines;

public interface RenderContext extends kotlinx.coroutines.CompletableDeferred<Object> {
}
