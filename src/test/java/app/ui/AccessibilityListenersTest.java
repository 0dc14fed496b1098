/*
 * Two accessibility listeners share one state holder and write to it when either callback fires.
 * Each callback combines its own argument with the manager's current setting for the other
 * feature. As the three steps show, the state is true only when accessibility and touch
 * exploration are both on. The state starts TRUE, so each FALSE shows a write happened.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import runtime.ComposeScreenState;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityListenersTest {
    @Test
    public void stateIsTrueOnlyWithAccessibilityAndTouchExplorationBothOn() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        ComposeScreenState state = new ComposeScreenState(Boolean.TRUE);
        AccessibilityStateListener stateListener = new AccessibilityStateListener(manager, state);
        TouchExplorationListener touchListener = new TouchExplorationListener(manager, state);

        // Touch exploration off in the manager wins over the callback's true for accessibility.
        Shadows.shadowOf(manager).setTouchExplorationEnabled(false);
        stateListener.onAccessibilityStateChanged(true);
        assertEquals(Boolean.FALSE, state.getValue());

        Shadows.shadowOf(manager).setEnabled(false);
        touchListener.onTouchExplorationStateChanged(true);
        assertEquals(Boolean.FALSE, state.getValue());

        // With both on, the same touch callback now yields TRUE.
        Shadows.shadowOf(manager).setEnabled(true);
        touchListener.onTouchExplorationStateChanged(true);
        assertEquals(Boolean.TRUE, state.getValue());
    }
}
