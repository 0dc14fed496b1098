// Stands in for a Compose UI text internal: SpanStyle (inert; no text is laid out), built through
// its default-argument constructor (c weight, d style, e synthesis, f family kept).
package U1;

public final class M_2 {
    public final X1.t_2 c;
    public final X1.p_2 d;
    public final X1.q_2 e;
    public final X1.i f;

    public M_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int defaults) {
        this.c = (X1.t_2) fontWeight;
        this.d = (X1.p_2) fontStyle;
        this.e = (X1.q_2) fontSynthesis;
        this.f = (X1.i) fontFamily;
    }

    /** merge: the other style's set values over this one's (inert: the other style when given). */
    public M_2 c(M_2 other) {
        return other != null ? other : this;
    }
}
