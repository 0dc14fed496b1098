// Stands in for play-services TFLite's client info parcel (renamed; not served).
package tflite.options;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes its three fields in order; lacking a CREATOR, it cannot be unparcelled.
 */
public final class ClientInfo implements Parcelable {
    public final String packageName;
    public final Integer option;
    public final String versionName;

    public ClientInfo(String packageName, Integer option, String versionName) {
        this.packageName = packageName;
        this.option = option;
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeValue(option);
        dest.writeString(versionName);
    }
}
