// Stands in for Material's BottomSheetBehavior.BottomSheetCallback under its renamed name
// (onDragging = onSlide, onSettling = onLayout): the served class, through SheetCallbackBridge.
package app.sheet;

public abstract class SheetCallback extends com.google.android.material.bottomsheet.SheetCallbackBridge {
}
