// Stands in for a Compose Material internal (renamed): the local of the background color (none by default).
package app.animation2;

public final class BackgroundColorKey {
    public static final nodes.NodeLocal LOCAL = new nodes.NodeLocal(null);

    private BackgroundColorKey() {
    }
}
