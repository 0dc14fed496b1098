// Stands in for Compose's AnnotatedString under a renamed name (not served here): its text.
package input;

public class TextFieldValue {
    public String text;
}
