// Stands in for a renamed task runner that an executor submits to (not served).
package tasks;

public interface TaskRunner {
    void submit(Runnable task);
}
