// Stands in for a Compose UI resource internal: dimensionResource (a), a dimension resource in dp,
// read through the composition's LocalContext (L1.M_2.b).
package N5;

import android.content.Context;

public final class c6_2 {
    private c6_2() {
    }

    public static float a(U0.k_2 composer, int id) {
        Context context = (Context) composer.a(L1.M_2.b);
        return context.getResources().getDimension(id) / context.getResources().getDisplayMetrics().density;
    }
}
