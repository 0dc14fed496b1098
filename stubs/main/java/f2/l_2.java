// Stands in for Compose UI's LayoutDirection under its renamed name (f2.LayoutDirection is another).
package f2;

public enum l_2 {
    Ltr,
    Rtl
}
