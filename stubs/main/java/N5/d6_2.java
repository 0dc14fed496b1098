// Stands in for a Compose UI resource internal: stringResource (a), read through the composition's
// LocalContext (L1.M_2.b).
package N5;

import android.content.Context;

public final class d6_2 {
    private d6_2() {
    }

    public static String a(U0.k_2 composer, int id) {
        return ((Context) composer.a(L1.M_2.b)).getString(id);
    }
}
