// Stands in for Compose's SolidColor under another renamed name (r1.N_2 is the stand-in): a Brush of
// one color.
package r1;

public class SolidColor extends N_2 {
    public SolidColor(Color color) {
        super(color.value);
    }
}
