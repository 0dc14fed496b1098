// Stands in for Compose's Brush under another renamed name (r1.n_2 is the stand-in, graphics.PaintSource
// between them; r1.N_2, SolidColor, extends this one).
package r1;

public abstract class Brush extends graphics.PaintSource {
}
