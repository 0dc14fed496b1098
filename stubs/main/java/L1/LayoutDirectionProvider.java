// Stands in for Compose UI's LocalLayoutDirection (its default Ltr).
package L1;

public final class LayoutDirectionProvider {
    public static final U0.LocalKey localLayoutDirection = new U0.LocalKey(f2.LayoutDirection.Ltr);

    private LayoutDirectionProvider() {
    }
}
