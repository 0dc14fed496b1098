// Stands in for kotlinx.coroutines.CancellableContinuation under its renamed name (resumeWith is
// the Continuation's).
package app.coroutines;

public interface ResumableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
