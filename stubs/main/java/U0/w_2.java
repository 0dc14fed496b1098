// Stands in for Compose runtime's DerivedState (what derivedStateOf gives).
package U0;

public interface w_2 extends R0_2 {
}
