// Stands in for Material3's MaterialTheme composable (renamed; applyTheme). Nothing is drawn: the
// content runs directly in the caller's composer.
package animation2;

public final class IdleStep {
    private IdleStep() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void applyTheme(ColorScheme colorScheme, Object shapes, runtime.Typography typography, e1.d_2 content, runtime.Composer composer, int changed) {
        content.invoke(composer, (changed >> 9) & 14);
    }
}
