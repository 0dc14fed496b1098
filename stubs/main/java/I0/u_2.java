// Stands in for a Compose foundation layout internal: the layout scope a content lambda receives
// (inert; nothing is laid out).
package I0;

public interface u_2 {
    /** align: nothing is laid out, so the receiver's chain is kept. */
    default k1.l_2 a(ui.Modifier2 modifier, k1.d_2 alignment) {
        return modifier instanceof k1.l_2 ? (k1.l_2) modifier : new ui.Modifier() {
        };
    }
}
