// Stands in for a renamed Google datatransport SynchronizationGuard.CriticalSection (not on Maven Central).
package synchronization;

public interface CriticalSection {
    Object updateAttempts();
}
