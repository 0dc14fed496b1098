// Stands in for Compose runtime's DisposableEffectScope.
package U0;

public class z_2 {
}
