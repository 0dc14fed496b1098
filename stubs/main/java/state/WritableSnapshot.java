// Stands in for the Compose runtime's MutableSnapshot under its renamed name (the members called).
package state;

public class WritableSnapshot extends StateSnapshot {
    public WritableSnapshot branch(Object readObserver, Object writeObserver) {
        return new WritableSnapshot();
    }

    public StateSnapshot enter() {
        StateSnapshot previous = Snapshots.current();
        Snapshots.CURRENT.set(this);
        return previous;
    }

    public Result commit() {
        return new Result();
    }

    public void release() {
    }

    // Stands in for SnapshotApplyResult: this stand-in keeps no state, so a commit always succeeds.
    public static final class Result {
        public void check() {
        }
    }
}
