// Stands in for AndroidX Fragment's internal SpecialEffectsController.Operation.State.applyState
// under its renamed name (not public in the served library); inert, called members only.
package app.fragmentstate;

import android.view.View;
import android.view.ViewGroup;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static void applyState(int finalState, View view, ViewGroup container) {
    }
}
