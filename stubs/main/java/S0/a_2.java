// Stands in for the placement block of a padding-removing layout modifier: places the placeable back by the
// padding on the axis it was widened on (kind 1 horizontal, 0 vertical); placing is inert here.
package S0;

public final class a_2 implements W9.c_2 {
    public final int padding;
    public final int kind;
    public final I1.M_2 placeable;

    public a_2(int padding, int kind, I1.M_2 placeable) {
        this.padding = padding;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object a(Object scope) {
        if (kind == 1) {
            I1.L_2.g((I1.L_2) scope, placeable, -padding, 0);
        } else {
            I1.L_2.g((I1.L_2) scope, placeable, 0, -padding);
        }
        return kotlin.Unit.INSTANCE;
    }
}
