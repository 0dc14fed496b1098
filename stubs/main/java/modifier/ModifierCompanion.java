// Stands in for Compose's empty Modifier (Modifier.Companion) under another renamed name (k1.i.a).
package modifier;

public final class ModifierCompanion {
    public static final k1.i EMPTY = k1.i.a;

    private ModifierCompanion() {
    }
}
