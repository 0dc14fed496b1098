// Thin class in Material's own package over its served BottomSheetBehavior.BottomSheetCallback: hands
// onSlide and the package-private onLayout on under the renamed names, and reads the behavior's
// package-private getMaterialShapeDrawable.
package com.google.android.material.bottomsheet;

import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class SheetCallbackBridge extends BottomSheetBehavior.BottomSheetCallback {
    /** The shape drawable of the sheet's behavior, or null when it draws none. */
    public static MaterialShapeDrawable shapeOf(View sheet) {
        return BottomSheetBehavior.from(sheet).getMaterialShapeDrawable();
    }

    public abstract void onDragging(View sheet);

    public abstract void onSettling(View sheet);

    @Override
    public void onSlide(View sheet, float slideOffset) {
        onDragging(sheet);
    }

    @Override
    void onLayout(View sheet) {
        onSettling(sheet);
    }
}
