// Stands in for a Compose UI text internal: SaversKt, the text savers (h = TextLinkStyles,
// a = AnnotatedString's annotations, v = TextUnit). Nothing is saved under the stand-in composer,
// so they hold no save or restore functions.
package U1;

public final class L_2 {
    public static final h1.Saver a = new h1.Saver(null, null);
    public static final h1.Saver h = new h1.Saver(null, null);
    public static final K_2 v = new K_2(null);
    /** b = AnnotatedString.Range, i = TextLinkStyles, p = Color, w = TextUnitType, x = Offset. */
    public static final h1.Saver b = new h1.Saver(null, null);
    public static final h1.Saver i = new h1.Saver(null, null);
    public static final K_2 p = new K_2(null);
    public static final K_2 w = new K_2(null);
    public static final K_2 x = new K_2(null);

    /** save(value, saver, scope): the saver's save function when it has one, else the value as it is. */
    public static Object a(Object value, Object saver, h1.b_2 scope) {
        if (value != null && saver instanceof h1.Saver && ((h1.Saver) saver).b instanceof W9.e_2) {
            return ((W9.e_2) ((h1.Saver) saver).b).l(scope, value);
        }
        return value;
    }

    private L_2() {
    }
}
