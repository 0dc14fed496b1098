// Stands in for Compose UI's stringResource under another renamed name (N5.d6_2.a).
package app.torrovia;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(U0.k_2 composer, int id) {
        return N5.d6_2.a(composer, id);
    }
}
