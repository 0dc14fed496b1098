// Stands in for a Compose foundation interaction: DragInteraction.Start.
package G0;

public final class b_2 extends h_2 {
}
