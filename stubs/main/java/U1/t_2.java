// Stands in for a Compose UI text internal: TextRangeKt (b = TextRange(start, end), start in the high
// 32 bits and end in the low 32).
package U1;

public final class t_2 {
    private t_2() {
    }

    /** rememberTextMeasurer. */
    public static T_2 g(U0.G_2 composer) {
        return new T_2();
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
