// Stands in for a Compose foundation interaction (a focus or drag end).
package G0;

public class h_2 {
}
