// Stands in for a Compose runtime internal: State (U0.X_2, the mutable one, implements it).
package U0;

public interface R0_2 {
    Object getValue();
}
