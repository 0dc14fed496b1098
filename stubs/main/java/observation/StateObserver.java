// Stands in for Compose runtime's SnapshotStateObserver under a renamed name: its lock, its
// sending flag, its scope maps and drainChanges (the observer's own step).
package observation;

public abstract class StateObserver {
    public final Object lock = new Object();
    public boolean isSending;
    public vectors.ObjectVector scopeMaps;

    public abstract boolean drainChanges();
}
