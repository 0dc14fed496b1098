// Stands in for Compose UI text's LoadedFontFamily (f = its typeface, whose b is the android Typeface).
package X1;

public class w_2 extends i {
    public Face f;

    public static final class Face {
        public Object b;
    }
}
