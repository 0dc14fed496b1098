// Stands in for Compose UI text's GenericFontFamily.
package X1;

public class v_2 extends i {
}
