// Stands in for a renamed Compose value of four parts from which a FontFamily is made.
package fonts;

public class FontFamilySpec {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
