// Stands in for androidx.collection.LruCache under its renamed name: f = get, j = put, k = remove; a thin class over android.util.LruCache.
package A4;

public class s0_2 extends android.util.LruCache<Object, Object> {
    public s0_2(int maxSize) {
        super(maxSize);
    }

    public Object f(Object key) {
        return get(key);
    }

    public Object j(Object key, Object value) {
        return put(key, value);
    }

    public Object k(Object key) {
        return remove(key);
    }
}
