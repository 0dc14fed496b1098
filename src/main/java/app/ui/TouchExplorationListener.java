/*
 * Updates a shared Compose flag whenever touch exploration is switched on or off, mirroring what
 * AccessibilityStateListener does for accessibility state changes.
 */
package app.ui;

import runtime.ComposeScreenState;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManager manager;
    public final ComposeScreenState state;

    public TouchExplorationListener(AccessibilityManager accessibilityManager, ComposeScreenState composeScreenState) {
        this.manager = accessibilityManager;
        this.state = composeScreenState;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        // The flag is true only if accessibility is enabled as well. For example, touch
        // exploration turning on while accessibility is off writes false.
        this.state.setValue(Boolean.valueOf(this.manager.isEnabled() && z));
    }
}
