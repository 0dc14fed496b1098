// Stands in for a Compose runtime snapshot internal: SnapshotKt's lock (c) and open snapshots (d).
// No snapshot system runs here.
package i1;

public final class l_2 {
    public static final Object c = new Object();
    public static j d = new j();

    private l_2() {
    }
}
