// Stands in for kotlinx.coroutines.Job under its renamed name (cancel).
package async;

public interface Cancellable extends kotlinx.coroutines.Job {
}
