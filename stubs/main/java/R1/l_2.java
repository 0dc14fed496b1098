// Stands in for a Compose UI semantics internal: semantics(mergeDescendants, properties) (a). No
// semantics tree is built, so the block never runs and the receiver is kept.
package R1;

public final class l_2 {
    private l_2() {
    }

    public static k1.l_2 a(k1.l_2 modifier, boolean mergeDescendants, W9.c_2 properties) {
        return modifier;
    }
}
