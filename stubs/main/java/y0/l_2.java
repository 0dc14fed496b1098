// Stands in for a Compose animation internal: the colour converter's conversion to an animation
// vector (c). Nothing animates here, so it is never called on a value.
package y0;

public final class l_2 implements W9.c_2 {
    public static final l_2 c = new l_2();

    @Override
    public Object a(Object p1) {
        return null;
    }
}
