// Stands in for a Compose UI resource internal: colorResource (a), a colour resource as a Color's
// packed value, read through the composition's LocalContext (L1.M_2.b).
package N5;

import android.content.Context;

public final class Z5_2 {
    private Z5_2() {
    }

    public static long a(U0.k_2 composer, int id) {
        Context context = (Context) composer.a(L1.M_2.b);
        return r1.x_2.b(context.getColor(id));
    }
}
