// Stands in for Compose's TwoWayConverter under a renamed name (not served here): its convertFromVector.
package animation;

public class VectorConverter {
    public VectorConverter.FromVector fromVector;

    /** Turns an animation vector back into a value. */
    public interface FromVector {
        Object map(Object vector);
    }
}
