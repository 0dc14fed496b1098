// Stands in for a Compose UI text internal: SpanStyle (inert; no text is laid out), built through
// its default-argument constructor.
package U1;

public final class M_2 {
    public M_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int defaults) {
    }

    /** merge: the other style's set values over this one's (inert: the other style when given). */
    public M_2 c(M_2 other) {
        return other != null ? other : this;
    }
}
