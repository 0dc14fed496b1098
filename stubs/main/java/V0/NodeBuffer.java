// Stands in for Compose's MutableVector under a renamed name: its array (a), size (c), and add (b).
package V0;

public final class NodeBuffer {
    public Object[] a;
    public int c;

    public NodeBuffer(Object[] a) {
        this.a = a;
    }

    public void b(Object element) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(16, c * 2));
        }
        a[c++] = element;
    }
}
