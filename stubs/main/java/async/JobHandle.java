// Stands in for kotlinx.coroutines.Job under its renamed name.
package async;

public interface JobHandle extends Cancellable {
}
