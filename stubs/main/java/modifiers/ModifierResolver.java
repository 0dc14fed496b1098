// Stands in for a Compose UI internal: ComposedModifierKt.materialize (inert: the chain as given).
package modifiers;

public final class ModifierResolver {
    private ModifierResolver() {
    }

    /** materialize under another name. */
    public static k1.Modifier2 resolve(runtime.Composer composer, ui.Modifier2 modifier) {
        return (k1.Modifier2) modifier;
    }

    public static ui.Modifier materialize(runtime.Composer composer, ui.Modifier2 modifier) {
        return (ui.Modifier) modifier;
    }
}
