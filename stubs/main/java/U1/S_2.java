// Stands in for a Compose UI text internal: TextLinkStyles (inert; no text is laid out).
package U1;

public final class S_2 {
    public S_2(M_2 style, M_2 focusedStyle, M_2 hoveredStyle, M_2 pressedStyle) {
    }
}
