// Stands in for a renamed pending result (a Failure when it failed) that SwitchTask kind 5 polls.
package results;

public interface PendingResult {
    Object poll();
}
