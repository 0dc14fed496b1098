// Stands in for Compose UI's SemanticsPropertyReceiver (renamed): d = set(key, value).
package R1;

public interface v_2 {
    void d(Object key, Object value);
}
