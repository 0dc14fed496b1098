// Stands in for Compose's BoxWithConstraintsScope under a renamed name: the incoming constraints
// (packed as units.ConstraintBits reads them) and the density.
package layout;

public final class LayoutMeasure {
    public final long constraints;
    public final units.PixelDensity density;

    public LayoutMeasure(long constraints, units.PixelDensity density) {
        this.constraints = constraints;
        this.density = density;
    }
}
