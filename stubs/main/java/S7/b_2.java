// Stands in for an accessibility state listener writing into a Compose state (inert).
package S7;

public class b_2 implements android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener {
    public b_2(android.view.accessibility.AccessibilityManager manager, U0.X_2 state) {
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
    }
}
