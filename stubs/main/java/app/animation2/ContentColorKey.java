// Stands in for Compose's LocalContentColor under its renamed name; black by default.
package app.animation2;

public final class ContentColorKey {
    public static final nodes.NodeLocal LOCAL = new nodes.NodeLocal(new colors.ColorValue(0xFF00000000000000L));

    private ContentColorKey() {
    }
}
