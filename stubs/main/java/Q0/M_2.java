// Stands in for Compose material3's progress indicators (a: CircularProgressIndicator, indeterminate;
// b: LinearProgressIndicator with a progress lambda; c: LinearProgressIndicator, indeterminate).
// Inert: nothing is drawn.
package Q0;

public final class M_2 {
    private M_2() {
    }

    public static void a(k1.l_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, U0.k_2 composer, int changed) {
    }

    public static void b(W9.a_2 progress, k1.l_2 modifier, long color, long trackColor, int strokeCap, float gapSize, W9.c_2 drawStopIndicator, U0.k_2 composer, int changed) {
    }

    public static void c(k1.l_2 modifier, long color, long trackColor, int strokeCap, float gapSize, U0.k_2 composer, int changed) {
    }
}
