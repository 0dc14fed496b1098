// Stands in for a Compose foundation interaction (a focus or drag end; Interaction, the type of the others).
package G0;

public class h_2 {
}
