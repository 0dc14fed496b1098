// Stands in for a Compose runtime snapshot internal: Snapshot.Companion's current-thread snapshot (e),
// makeCurrentNonObservable (h) and restoreNonObservable (k). No snapshot system runs here, so there
// is no current snapshot and nothing to make current or restore.
package i1;

public final class p_2 {
    private p_2() {
    }

    public static f_2 e() {
        return null;
    }

    public static f_2 h(f_2 snapshot) {
        return null;
    }

    public static void k(f_2 snapshot, f_2 previous, W9.c_2 readObserver) {
    }
}
