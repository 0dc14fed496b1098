// Stands in for a Compose UI internal: the Modifier interface (an inert value here; nothing is laid
// out or drawn).
package k1;

public interface l_2 {
}
