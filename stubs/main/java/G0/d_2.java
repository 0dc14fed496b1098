// Stands in for a Compose foundation interaction: FocusInteraction.Focus.
package G0;

public final class d_2 extends h_2 {
}
