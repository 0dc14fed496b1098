/*
 * Adds a field's error text to the accessibility node of manual-input views. The kind decides how
 * target is cast: kind 2 treats it as a CAN fragment and kind 3 as an MRZ fragment. The host view
 * is then matched against that fragment's binding to find the error view that belongs to it. Any
 * other kind, a missing binding or a host that matches no field leaves the node as the platform
 * filled it.
 */
package app.resultpage;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.capture.ui.CanPageState;
import app.capture.ui.ManualInputViewModel;
import app.holders.CaptureCallbackHolder;
import app.manualinput.ManualInputBinding;
import app.manualinput.ManualInputCanFragment;
import app.manualinput.ManualInputMrzFragment;

import com.pelmelin.mrz.utils.ManualInputExtensionsKt;

/**
 * Lets a screen reader tell a manual input field's error: kind 2 for the CAN page's field, kind 3
 * for the MRZ page's four fields. Other views (the page's about text, the activity's primary
 * button) keep the default description.
 */
public final class AccessibilityHelper extends View.AccessibilityDelegate {
    /**
     * Picks the branch in onInitializeAccessibilityNodeInfo; target must be the fragment type that
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AccessibilityHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The default fill runs first, so each branch only adds to it and every early return still
        // leaves a complete node.
        super.onInitializeAccessibilityNodeInfo(host, info);
        switch (this.kind) {
            case 2: {
                ManualInputCanFragment fragment = (ManualInputCanFragment) this.target;
                CaptureCallbackHolder binding = fragment.binding;
                // Only the CAN edit text gets error text; the same delegate on any other view
                // returns here with the default node.
                if (binding == null || host != binding.editText) {
                    return;
                }
                // The shown error text counts only while the page state holds an error.
                CanPageState state = ((ManualInputViewModel) fragment.viewModel.getValue()).textInputStateSource.getValue();
                CharSequence error = binding.errorView.getText();
                // The view's text is passed to b only while the state reports an error; with
                // canError 0, b gets null even if the error view still shows old text.
                ManualInputExtensionsKt.b(info, state != null && state.canError != 0 && error != null ? error.toString() : null);
                return;
            }
            case 3: {
                ManualInputMrzFragment fragment = (ManualInputMrzFragment) this.target;
                ManualInputBinding binding = fragment.getBinding();
                if (binding == null) {
                    return;
                }
                TextView errorView;
                // The host is compared by identity with each of the four fields in turn, and the
                // first match picks its paired error view.
                if (host == binding.getMrz()) {
                    errorView = binding.getTvMRZError();
                } else if (host == binding.getDocumentNumber()) {
                    errorView = binding.getTvDocumentNumberError();
                } else if (host == binding.getDateOfBirth()) {
                    errorView = binding.getTvDateOfBirthError();
                } else if (host == binding.getDateOfExpiry()) {
                    errorView = binding.getTvDateOfExpiryError();
                } else {
                    return;
                }
                ManualInputMrzFragment.fillAccessibilityText(fragment, info, (EditText) host, errorView);
                return;
            }
            default:
                return;
        }
    }
}
