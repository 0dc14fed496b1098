// Stands in for a Compose text internal: the font variation applier (a: the loaded typeface with the variation settings; inert: the typeface as loaded).
package O5;

public final class L2_2 {
    private L2_2() {
    }

    public static Object a(Object variationSettings, Object typeface, Object font, Object weight, int style) {
        return typeface;
    }
}
