/*
 * Saves and restores a side sheet's state as one int in a Parcel. One constructor captures the
 * state from a live behavior, and the other reads it back from a Parcel. writeToParcel writes the
 * superclass data first and the int last, and the Parcel constructor reads them back in that same
 * order.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.SavedStateCreator;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {

    /**
     * Android needs this public static CREATOR to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(11);

    public final int state;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Read after the superclass data, matching the order writeToParcel uses.
        this.state = source.readInt();
    }

    /**
     * Captures the behavior's state with an empty superstate, so nothing from the superclass is restored.
     */
    public SideSheetSavedState(SideSheetBehavior behavior) {
        super(AbsSavedState.EMPTY_STATE);
        this.state = behavior.getState();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must stay the last write so it lines up with the read in the Parcel constructor.
        out.writeInt(this.state);
    }
}
