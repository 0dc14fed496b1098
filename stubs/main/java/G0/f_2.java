// Stands in for a Compose foundation interaction: HoverInteraction.Enter.
package G0;

public final class f_2 extends h_2 {
}
