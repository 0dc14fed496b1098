// Stands in for a Compose UI text internal: TextStyle (inert; no text is laid out), made from a
// colour, a packed font size, a weight and a family (the int says which were given).
package U1;

public final class V_2 implements text.TextStyle {
    public final long color;
    public final long fontSize;
    public final X1.t_2 fontWeight;
    public final X1.l_2 fontFamily;

    public V_2(long color, long fontSize, X1.t_2 fontWeight, X1.l_2 fontFamily, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /** copy with its defaults: the given colour and font size, the rest kept. */
    public static V_2 a(V_2 style, long color, long fontSize, X1.t_2 fontWeight, Object fontStyle, long letterSpacing, long lineHeight,
            Object textAlign, int defaults) {
        return new V_2(color, fontSize, fontWeight != null ? fontWeight : style.fontWeight, style.fontFamily, 0);
    }
}
