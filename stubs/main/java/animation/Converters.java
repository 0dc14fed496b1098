// Stands in for Compose's vector converters under a renamed name (not served here): the default
// one's mapping from a vector back to a value (here the value itself).
package animation;

public final class Converters {
    public static final Converters DEFAULT = new Converters();

    public final VectorConverter.FromVector mapper = vector -> vector;
}
