// Stands in for kotlin.coroutines.CoroutineContext under a renamed name: a thin interface extending it.
package app.coroutines;

public interface CoroutineScopeRef extends kotlin.coroutines.CoroutineContext {
}
