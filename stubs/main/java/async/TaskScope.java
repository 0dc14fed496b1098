// Stands in for kotlinx.coroutines.CoroutineScope under its renamed name.
package async;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
