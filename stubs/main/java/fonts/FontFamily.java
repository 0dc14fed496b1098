// Stands in for a renamed Compose font family made of a FontFamilySpec's four parts.
package fonts;

public class FontFamily {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FontFamily(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
