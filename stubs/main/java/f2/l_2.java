// Stands in for Compose UI's LayoutDirection (renamed).
package f2;

public enum l_2 {
    Ltr,
    Rtl
}
