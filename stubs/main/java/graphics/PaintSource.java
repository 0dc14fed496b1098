// Stands in for Compose's Brush under another renamed name (r1.n_2 is the stand-in; r1.Brush extends
// this one).
package graphics;

public abstract class PaintSource extends r1.n_2 {
}
