// Stands in for Play services' SuccessContinuation (renamed; not served).
package tasks;

public interface SuccessStep {
    TaskResult then(Object input);
}
