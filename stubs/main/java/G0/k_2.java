// Stands in for a Compose foundation interaction: PressInteraction.Press (a = the press position, packed).
package G0;

public final class k_2 extends h_2 {
    public final long a;

    public k_2(long pressPosition) {
        this.a = pressPosition;
    }
}
