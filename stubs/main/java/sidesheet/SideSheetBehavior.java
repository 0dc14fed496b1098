// Stands in for Material's SideSheetBehavior as the renamed code sees it: the real behaviour, whose
// private sheet delegate the renamed code reads as the field a (an SbhHolder over it).
package sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.sidesheet.SbhHolder;

public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    public final SbhHolder a = new SbhHolder(this);

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
