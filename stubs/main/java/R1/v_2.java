// Stands in for a Compose UI semantics internal: SemanticsPropertyReceiver (d = set a property).
package R1;

public interface v_2 {
    void d(Object key, Object value);
}
