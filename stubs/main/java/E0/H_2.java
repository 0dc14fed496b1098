// Stands in for a Compose foundation internal: BorderStroke (an inert value; nothing is drawn).
package E0;

public class H_2 {
    public H_2(float width, r1.Brush brush) {
    }
}
