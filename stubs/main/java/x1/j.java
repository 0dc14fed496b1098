// Stands in for a Compose UI vector internal: PathNode.Close (c = the one instance).
package x1;

public final class j {
    public static final j c = new j();

    private j() {
    }
}
