// Stands in for a Compose runtime internal: the Composer interface that composable functions take
// (U0.G_2 is the one implementation; a is consume).
package U0;

public interface k_2 {
    Object a(S0_2 local);
}
