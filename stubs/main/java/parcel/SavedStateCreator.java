// Stands in for Material's merged saved-state creators under their renamed name (not served in
// this form): kind 11 is the side sheet's, the only one the program names.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
