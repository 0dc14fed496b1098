// Stands in for Compose runtime's CompositionImpl (z = recordReadOf; inert).
package U0;

public class p_2 {
    public void z(Object value) {
    }
}
