// Stands in for a Compose UI text internal: TextLinkStyles: the plain, focused, hovered and pressed styles (a to d).
package U1;

public final class S_2 {
    public final M_2 a;
    public final M_2 b;
    public final M_2 c;
    public final M_2 d;

    public S_2(M_2 style, M_2 focusedStyle, M_2 hoveredStyle, M_2 pressedStyle) {
        this.a = style;
        this.b = focusedStyle;
        this.c = hoveredStyle;
        this.d = pressedStyle;
    }
}
