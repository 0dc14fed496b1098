// Stands in for Play services' AbstractSafeParcelable (renamed; Play services is not served).
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
