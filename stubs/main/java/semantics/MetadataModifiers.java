// Stands in for a Compose UI internal: SemanticsModifierKt's Modifier.semantics(mergeDescendants,
// properties) under a renamed name (inert: no semantics tree is built, so the properties never run
// and the chain is kept).
package semantics;

public final class MetadataModifiers {
    private MetadataModifiers() {
    }

    public static k1.Modifier2 apply(k1.Modifier2 modifier, boolean mergeDescendants, functions.EventMapper properties) {
        return modifier;
    }
}
