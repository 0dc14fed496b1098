// Stands in for Compose's androidx.compose.ui.unit.LayoutDirection under its renamed name.
package units;

public enum TextLayoutDirection {
    Ltr, Rtl
}
