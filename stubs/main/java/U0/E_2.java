// Stands in for a Compose runtime internal: CompositionContext, the parent of a subcomposition (inert).
package U0;

public class E_2 {
}
