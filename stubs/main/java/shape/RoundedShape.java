// Stands in for Compose's RoundedCornerShape under another renamed name (a Shape, L0.e_2; inert).
package shape;

public final class RoundedShape extends L0.e_2 {
    public final CornerPercent topStart;

    public RoundedShape(CornerPercent topStart, CornerPercent topEnd, CornerPercent bottomEnd, CornerPercent bottomStart) {
        this.topStart = topStart;
    }
}
