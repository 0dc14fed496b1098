// Stands in for a Compose runtime internal: the Composer interface that composable functions take
// (U0.G_2 is the one implementation).
package U0;

public interface k_2 {
}
