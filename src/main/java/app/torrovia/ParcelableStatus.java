/*
 * Parcelable record of an identifier, a description and an int status. writeToParcel writes them
 * as fields 2, 3 and 4 of one object whose header is opened by beginObject and closed by
 * finishObject, using the saved start position.
 */
package app.torrovia;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class ParcelableStatus extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelableStatusCreator(6);
    public String identifier;
    public String description;
    public int status;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 2, identifier);
        ParcelWriter.writeString(dest, 3, description);
        int val = status;
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(val);
        ParcelWriter.finishObject(dest, startPos);
    }
}
