// Stands in for a Compose UI internal: ComposedModifierKt.materialize (inert: the chain as given).
package modifiers;

public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static ui.Modifier materialize(runtime.Composer composer, ui.Modifier2 modifier) {
        return (ui.Modifier) modifier;
    }
}
