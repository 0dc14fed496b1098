// Stands in for Compose's PathNode.Close under another renamed name (x1.j is the stand-in).
package x1;

public final class ClosePath {
    public static final j instance = j.c;

    private ClosePath() {
    }
}
