// Stands in for Compose UI text's TextLinkStyles: the plain, focused, hovered and pressed styles.
package U1;

public final class TextLinkStyles {
    public M_2 a;
    public M_2 b;
    public M_2 c;
    public M_2 d;
}
