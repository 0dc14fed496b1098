// Stands in for a Compose UI internal: the empty Modifier (Modifier.Companion).
package k1;

public class i implements ui.Modifier {
    public static final i a = new i();
}
