// Stands in for the Compose runtime's Snapshot.Companion (current) under its renamed name.
package state;

public final class Snapshots {
    static final ThreadLocal<StateSnapshot> CURRENT = ThreadLocal.withInitial(WritableSnapshot::new);

    public static StateSnapshot current() {
        return CURRENT.get();
    }
}
