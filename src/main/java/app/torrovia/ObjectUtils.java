/*
 * True when both references match or a non-null a equals b.
 */
package app.torrovia;

public abstract class ObjectUtils {
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
