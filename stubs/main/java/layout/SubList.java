// Stands in for Compose foundation's BoxWithConstraintsScope under another renamed name, the one
// that carries its constraints (packed as units.ConstraintBits reads them) and the density
// (layout.ContentLayout is the scope the tree hands in, with no constraints).
package layout;

public class SubList implements ContentLayout {
    public final long constraints;
    public final f2.c_2 density;

    public SubList(long constraints, f2.c_2 density) {
        this.constraints = constraints;
        this.density = density;
    }
}
