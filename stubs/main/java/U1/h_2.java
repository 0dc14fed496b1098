// Stands in for a Compose UI text internal: AnnotatedString (no text is laid out): a its span
// ranges (U1.f_2, or null), b its text (input.TextFieldValue's text, its name elsewhere).
package U1;

public final class h_2 extends input.TextFieldValue implements CharSequence {
    public final java.util.List a;
    public final String b;

    public h_2(java.util.List annotations, String text) {
        this.a = annotations;
        this.b = text;
        this.text = text;
    }

    public h_2(String text) {
        this(null, text);
    }

    @Override
    public int length() {
        return b.length();
    }

    @Override
    public char charAt(int index) {
        return b.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return b.subSequence(start, end);
    }

    @Override
    public String toString() {
        return b;
    }

    /** flatMapAnnotations (inert: the text as it is). */
    public h_2 b(Object transform) {
        return this;
    }
}
