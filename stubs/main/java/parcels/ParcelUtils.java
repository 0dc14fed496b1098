// Stands in for Play services' safe-parcel constants (renamed; not served).
package parcels;

public final class ParcelUtils {
    public static final int marker = 0;

    private ParcelUtils() {
    }
}
