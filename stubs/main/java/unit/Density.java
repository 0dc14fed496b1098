// Stands in for Compose's Density under another renamed name (f2.c_2 is the stand-in; toPx = P).
package unit;

public interface Density extends f2.c_2 {
    default float toPx(float dp) {
        return P(dp);
    }
}
