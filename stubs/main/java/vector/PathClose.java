// Stands in for Compose's PathNode.Close under another renamed name (x1.j is the stand-in).
package vector;

public final class PathClose {
    public static final x1.j INSTANCE = x1.j.c;

    private PathClose() {
    }
}
