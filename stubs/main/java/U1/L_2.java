// Stands in for a Compose UI text internal: SaversKt, the text savers (h = TextLinkStyles,
// a = AnnotatedString's annotations, v = TextUnit). Nothing is saved under the stand-in composer,
// so they hold no save or restore functions.
package U1;

public final class L_2 {
    public static final h1.Saver a = new h1.Saver(null, null);
    public static final h1.Saver h = new h1.Saver(null, null);
    public static final K_2 v = new K_2(null);

    private L_2() {
    }
}
