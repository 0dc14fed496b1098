// Stands in for androidx.collection's MutableScatterMap under its renamed name: g = get, m = set (a plain map here).
package w0;

public class F_2 {
    private final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

    public Object g(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }

    /** contains. */
    public boolean c(Object key) {
        return map.containsKey(key);
    }

    /** remove. */
    public Object k(Object key) {
        return map.remove(key);
    }
}
