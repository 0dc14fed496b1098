// Stands in for a Compose runtime internal: the scope that CompositionLocal values are read from.
package U0;

public interface j0_2 {
}
