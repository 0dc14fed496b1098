// Stands in for a Compose runtime snapshot internal: SnapshotIdSet (j = set: a copy holding the id
// too). No snapshot system runs here.
package i1;

import java.util.BitSet;

public final class j {
    private final BitSet ids;

    public j() {
        this(new BitSet());
    }

    private j(BitSet ids) {
        this.ids = ids;
    }

    public j j(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new j(copy);
    }
}
