// Stands in for Compose runtime's ScopeMap helpers over a MutableScatterMap (c = remove(key, scope),
// d = removeScope). No observations are recorded under the stand-in composer.
package O5;

public final class G_2 {
    private G_2() {
    }

    public static void c(w0.F_2 map, Object key, Object scope) {
        if (map.g(key) == scope) {
            map.k(key);
        }
    }

    public static void d(w0.F_2 map, Object scope) {
    }
}
