// Stands in for a Compose UI layout internal: LayoutCoordinates (J = localToRoot, an Offset packed in a
// long; k = size, an IntSize packed in a long).
package I1;

public interface n_2 {
    long J(long relativeToLocal);

    long k();

    /** parentLayoutCoordinates: none, as nothing is laid out. */
    default n_2 parentLayoutCoordinates() {
        return null;
    }
}
