// Stands in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat under a renamed name: the
// view (d), the focused nodes' ids (l, m) and infos (n, p), the scroll ranges by id (r, s), the
// nodes by id (s()), the virtual id of a node (A), a node's bounds (k) and its change report (w).
package L1;

public abstract class GestureListener {
    public android.view.View d;
    public int l;
    public int m;
    public G2.AccessibilityBounds n;
    public G2.AccessibilityBounds p;
    public final IdMap r = new IdMap();
    public final IdMap s = new IdMap();

    public abstract int A(int id);

    public abstract IdMap s();

    public abstract android.graphics.Rect k(R1.PointerRegion region);

    public abstract void w(K1.F_2 layoutNode);

    /** Stands in for androidx.collection's MutableIntObjectMap under its renamed names (b get, h set). */
    public static final class IdMap {
        private final java.util.Map<Integer, Object> values = new java.util.HashMap<>();

        public Object b(int key) {
            return values.get(key);
        }

        public void h(int key, Object value) {
            values.put(key, value);
        }
    }
}
