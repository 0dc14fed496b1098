// Stands in for Play services' SafeParcelWriter (renamed; not served): a field header is the field
// id in the low 16 bits and the size in the high 16, an object's size is patched in at its end.
package app.torrovia;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }
}
