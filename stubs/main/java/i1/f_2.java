// Stands in for a Compose runtime snapshot internal: Snapshot (e = its read observer, g = its id). No snapshot
// system runs here.
package i1;

public class f_2 {
    public W9.c_2 e() {
        return null;
    }

    public int g() {
        return 0;
    }
}
