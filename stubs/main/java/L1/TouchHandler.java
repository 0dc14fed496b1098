// Stands in for a renamed Compose UI internal: a view's key-event handler (c). The stand-in has no
// focus system, so no key event is consumed.
package L1;

public class TouchHandler {
    public static Object c(TouchHandler handler, android.view.KeyEvent event) {
        return Boolean.FALSE;
    }
}
