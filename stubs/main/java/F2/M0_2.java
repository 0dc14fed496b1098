// Stands in for AndroidX core's renamed WindowInsetsControllerCompat impl (API 30+): the served
// controller picks its own impl by API level, as L0_2.
package F2;

public class M0_2 extends L0_2 {
    public M0_2(android.view.Window window, R8.i keyboardController) {
        super(window, keyboardController);
    }
}
