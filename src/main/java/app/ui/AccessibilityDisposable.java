/*
 * Undoes two accessibility listener registrations on one AccessibilityManager when the owning
 * effect is disposed. dispose removes the touch-exploration listener and the accessibility-state
 * listener that were passed to the constructor.
 */
package app.ui;

import runtime.EffectDisposer;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityDisposable implements EffectDisposer {
    public final AccessibilityManager manager;
    public final TouchExplorationListener touchListener;
    public final AccessibilityStateListener stateListener;

    public AccessibilityDisposable(AccessibilityManager accessibilityManager, TouchExplorationListener touchExplorationListener, AccessibilityStateListener accessibilityStateListener) {
        this.manager = accessibilityManager;
        this.touchListener = touchExplorationListener;
        this.stateListener = accessibilityStateListener;
    }

    @Override // runtime.EffectDisposer
    public final void dispose() {
        // Both removals run every time, in this order. The listeners are final fields, so dispose
        // removes exactly the instances given at construction.
        this.manager.removeTouchExplorationStateChangeListener(this.touchListener);
        this.manager.removeAccessibilityStateChangeListener(this.stateListener);
    }
}
