// Stands in for a renamed Kotlin lambda class (one argument) of several kinds: the function that
// CameraX wraps, and kind 11, the NFC document touch point's layout callback, which hands the touch
// point's coordinates and its document's (its parent's) to the captured callback.
package ab;

public class b_2 implements W9.c_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object input) {
        switch (kind) {
            case 11: {
                I1.n_2 coordinates = (I1.n_2) input;
                return ((W9.e_2) target).l(coordinates, coordinates.parentLayoutCoordinates());
            }
            default:
                throw new IllegalStateException("no block of kind " + kind);
        }
    }
}
