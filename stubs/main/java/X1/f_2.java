// Stands in for Compose UI text's DefaultFontFamily.
package X1;

public class f_2 extends i {
}
