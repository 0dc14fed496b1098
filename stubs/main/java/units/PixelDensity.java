// Stands in for Compose's Density under a renamed name (unit.Density is the stand-in; toDp = Int.toDp).
package units;

public interface PixelDensity extends unit.Density {
    default float toDp(int px) {
        return px / P(1.0F);
    }
}
