// Stands in for Play services' merged SafeParcelable creators (renamed; not served): kind 6 reads
// a ParcelableStatus back in ParcelWriter's form (fields 2 and 3 strings, 4 an int).
package app.torrovia;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatusCreator implements Parcelable.Creator<ParcelableStatus> {
    public final int kind;

    public ParcelableStatusCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableStatus createFromParcel(Parcel source) {
        ParcelableStatus status = new ParcelableStatus();
        int end = size(source, source.readInt());
        end += source.dataPosition();
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int next = size(source, header);
            next += source.dataPosition();
            switch (header & 0xFFFF) {
                case 2: status.identifier = source.readString(); break;
                case 3: status.description = source.readString(); break;
                case 4: status.status = source.readInt(); break;
                default: break;
            }
            source.setDataPosition(next);
        }
        return status;
    }

    // A size of 0xFFFF in the header means the size follows as an int.
    private static int size(Parcel source, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : header >>> 16;
    }

    @Override
    public ParcelableStatus[] newArray(int size) {
        return new ParcelableStatus[size];
    }
}
