// Stands in for the disposable that unregisters the two accessibility listeners (inert).
package S7;

public class o_2 {
    public o_2(android.view.accessibility.AccessibilityManager manager, f_2 touchExplorationListener, b_2 accessibilityListener) {
    }
}
