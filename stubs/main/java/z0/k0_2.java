// Stands in for a Compose animation internal: TwoWayConverter (to and from the animation vector).
// Inert: nothing is animated by it here.
package z0;

public final class k0_2 {
    public final W9.c_2 convertToVector;
    public final W9.c_2 convertFromVector;

    public k0_2(W9.c_2 convertToVector, W9.c_2 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
