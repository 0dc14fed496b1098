// Stands in for Compose UI's AnnotatedString(text) constructor under a renamed name.
package text;

public final class TextFieldFactory {
    private TextFieldFactory() {
    }

    public static TextFieldValue of(String text) {
        return new TextFieldValue(new U1.h_2(text));
    }
}
