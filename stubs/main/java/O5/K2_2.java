// Stands in for a Compose UI text internal: FontKt, Font(resId) (a): a font from a font resource
// (inert; no text is drawn).
package O5;

public final class K2_2 {
    public final int resId;

    private K2_2(int resId) {
        this.resId = resId;
    }

    public static K2_2 a(int resId) {
        return new K2_2(resId);
    }
}
