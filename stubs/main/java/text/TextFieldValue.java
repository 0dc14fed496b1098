// Stands in for Compose UI's AnnotatedString under another renamed name; hands on to U1.h_2.
package text;

public final class TextFieldValue {
    public static final int $stable = 0;

    public final U1.h_2 text;

    public TextFieldValue(U1.h_2 text) {
        this.text = text;
    }
}
