// Stands in for a Compose animation internal: the colour converter's conversion from an animation
// vector back to a Color in the given colour space (kind 23 of a merged lambda class). Nothing
// animates here, so it is never called on a value.
package E1;

public final class B_2 implements W9.c_2 {
    public final int kind;
    public final s1.c_2 colorSpace;

    public B_2(int kind, s1.c_2 colorSpace) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public Object a(Object p1) {
        return null;
    }
}
