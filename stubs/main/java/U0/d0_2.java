// Stands in for Compose runtime's MutableIntState (g = its int value).
package U0;

public interface d0_2 {
    int g();
}
