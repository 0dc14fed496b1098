// Stands in for Compose UI's Painter (nothing is drawn).
package w1;

public class b_2 {
}
