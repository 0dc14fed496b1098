// Stands in for Material's package-private SheetDelegate (a side sheet's edge rules) under its
// renamed name: hands each call on to the delegate that the behaviour holds now (it changes with
// the sheet's edge), which only reflection reaches from outside Material's package.
package app.sidesheet;

import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SbhHolder {
    private final SideSheetBehavior<?> behavior;

    public SbhHolder(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    /** Sets the coplanar sibling's margin on the side next to the sheet. */
    public void applyMargin(ViewGroup.MarginLayoutParams params, int margin) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("sheetDelegate");
            field.setAccessible(true);
            Object delegate = field.get(behavior);
            Method update = delegate.getClass().getSuperclass()
                    .getDeclaredMethod("updateCoplanarSiblingAdjacentMargin", ViewGroup.MarginLayoutParams.class, int.class);
            update.setAccessible(true);
            update.invoke(delegate, params, margin);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
