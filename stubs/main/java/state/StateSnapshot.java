// Stands in for the Compose runtime's Snapshot under its renamed name (the members called).
package state;

public class StateSnapshot {
    public static void restore(StateSnapshot previous) {
        Snapshots.CURRENT.set(previous);
    }
}
