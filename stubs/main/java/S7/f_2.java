// Stands in for an accessibility touch-exploration listener writing into a Compose state (inert).
package S7;

public class f_2 implements android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener {
    public f_2(android.view.accessibility.AccessibilityManager manager, U0.X_2 state) {
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
    }
}
