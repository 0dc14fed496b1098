/*
 * Keeps a Compose state flag in step with whether accessibility and touch exploration are both on.
 * The flag is updated whenever the manager reports an accessibility state change.
 */
package app.ui;

import runtime.ComposeScreenState;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityManager manager;
    public final ComposeScreenState state;

    public AccessibilityStateListener(AccessibilityManager accessibilityManager, ComposeScreenState composeScreenState) {
        this.manager = accessibilityManager;
        this.state = composeScreenState;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        // The written flag is true only when the reported state is enabled and touch exploration
        // is also on. For example, enabled with touch exploration off writes false.
        this.state.setValue(Boolean.valueOf(z && this.manager.isTouchExplorationEnabled()));
    }
}
