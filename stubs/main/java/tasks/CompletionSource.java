// Stands in for Play services' TaskCompletionSource (renamed; not served).
package tasks;

public final class CompletionSource {
    public final TaskResult task = new TaskResult();
}
