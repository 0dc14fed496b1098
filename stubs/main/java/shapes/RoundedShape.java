// Stands in for Compose's RoundedCornerShape (inert; nothing is drawn).
package shapes;

public final class RoundedShape extends Modifier2 {
    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
    }
}
