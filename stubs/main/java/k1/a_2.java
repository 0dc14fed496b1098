// Stands in for Compose UI's Alignment.Companion: a TopStart, b TopCenter, c TopEnd, d CenterStart, e Center,
// f CenterEnd, g BottomStart, h BottomCenter, j BottomEnd (k1.d_2), k CenterVertically,
// n CenterHorizontally (inert values; nothing is laid out).
package k1;

public final class a_2 {
    public static final d_2 a = new d_2() {
    };
    public static final d_2 e = new d_2() {
    };
    public static final d_2 b = new d_2(0.0F, -1.0F);
    public static final d_2 c = new d_2(1.0F, -1.0F);
    public static final d_2 d = new d_2(-1.0F, 0.0F);
    public static final d_2 f = new d_2(1.0F, 0.0F);
    public static final d_2 g = new d_2(-1.0F, 1.0F);
    public static final d_2 h = new d_2(0.0F, 1.0F);
    public static final d_2 j = new d_2(1.0F, 1.0F);
    public static final c_2 k = new c_2();
    public static final b_2 n = new b_2();
    /** l a further vertical, m and q further horizontal alignments (inert values). */
    public static final c_2 l = new c_2();
    public static final b_2 m = new b_2();
    public static final b_2 q = new b_2();

    private a_2() {
    }
}
