// Stands in for Compose's SemanticsPropertiesKt delegated-property table under its renamed name (no
// entry is read).
package semantics;

public final class PropertyTable {
    public static final kotlin.reflect.KProperty[] PROPERTIES = new kotlin.reflect.KProperty[0];

    private PropertyTable() {
    }
}
