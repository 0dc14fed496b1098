// Stands in for Compose UI's LayoutDirection under another renamed name.
package f2;

public enum LayoutDirection {
    Ltr,
    Rtl
}
