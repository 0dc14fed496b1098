// Stands in for a Compose runtime internal: MutableState (a State that can be set; U0.X_2 is it).
package U0;

public interface g0_2 extends R0_2 {
}
