// Stands in for a Compose UI internal: the Modifier interface (an inert value here; nothing is laid
// out or drawn). Callers that name it ui.Modifier2 or k1.Modifier2 take it under that name.
package k1;

public interface l_2 extends Modifier2, modifier.Modifier {
    /** then: nothing is laid out, so the chain keeps the receiver. */
    default l_2 c(l_2 other) {
        return this;
    }
}
