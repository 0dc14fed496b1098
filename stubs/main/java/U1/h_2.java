// Stands in for a Compose UI text internal: AnnotatedString (inert; no text is laid out).
package U1;

public final class h_2 {
    public h_2(java.util.List annotations, String text) {
    }

    /** flatMapAnnotations (inert: the text as it is). */
    public h_2 b(Object transform) {
        return this;
    }
}
