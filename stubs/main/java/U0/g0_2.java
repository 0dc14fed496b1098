// Stands in for Compose runtime's State.
package U0;

public interface g0_2 {
    Object getValue();
}
