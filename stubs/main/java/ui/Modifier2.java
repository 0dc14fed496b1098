// Stands in for Compose's Modifier under another renamed name (k1.l_2 is the stand-in; then = c).
package ui;

public interface Modifier2 {
    /** then: nothing is laid out, so the chain keeps the receiver. */
    default Modifier2 then(Modifier2 other) {
        return this;
    }
}
