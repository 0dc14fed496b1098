/*
 * Refreshes hint or button state when accessibility touch exploration is switched on or off; kind
 * picks both the target's type and the action, and the enabled flag itself is not read. Kind 0
 * updates an InstructionView's replay button, kind 1 re-shows the date hints of a
 * ManualInputMrzFragment, and any other kind updates a ManualInputCanFragment's hint.
 */
package app.animation;

import android.view.accessibility.AccessibilityManager;

import com.pelmelin.core.animations.InstructionView;

import app.manualinput.ManualInputCanFragment;
import app.manualinput.ManualInputMrzFragment;

import app.capture.ui.CanPageState;
import app.capture.ui.ManualInputViewModel;
import app.capture.ui.MrzPageState;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final Object target;

    public TouchExplorationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (kind) {
            case 0:
                ((InstructionView) target).updateReplayButtonVisibility();
                break;
            case 1: {
                ManualInputMrzFragment manualInputMrzFragment = ((ManualInputMrzFragment) target);
                ManualInputViewModel manualInputViewModel = manualInputMrzFragment.getViewModel();
                MrzPageState dateInputState = (MrzPageState) manualInputViewModel.dateInputStateSource.getValue();
                // Skipped until the date state has a value and the fragment still has its binding,
                // since showing hints needs both.
                if (dateInputState != null && manualInputMrzFragment.getBinding() != null) {
                    manualInputMrzFragment.showHints(dateInputState);
                }
                break;
            }
            default: {
                ManualInputCanFragment manualInputCanFragment = ((ManualInputCanFragment) target);
                ManualInputViewModel manualInputViewModel = ((ManualInputViewModel) manualInputCanFragment.viewModel.getValue());
                CanPageState textInputState = (CanPageState) manualInputViewModel.textInputStateSource.getValue();
                // Same guard for the CAN page: state value and binding must both exist.
                if (textInputState != null && manualInputCanFragment.binding != null) {
                    manualInputCanFragment.updateHint(textInputState);
                }
            }
        }

    }

}
