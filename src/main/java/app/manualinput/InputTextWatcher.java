/*
 * One TextWatcher class serves two roles, chosen by kind. Kind 0 forwards edits of a
 * ManualInputCanFragment's CAN field to that fragment's ManualInputViewModel, and every other kind
 * does nothing in these callbacks. The target is cast according to kind, so a caller must pair
 * kind 0 with that fragment.
 */
package app.manualinput;

import app.capture.ui.ManualInputViewModel;
import app.holders.CaptureCallbackHolder;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class InputTextWatcher implements TextWatcher {
    /**
     * 0 means the CAN field of a ManualInputCanFragment; other values take no action in any
     * callback shown.
     */
    public final int kind;
    public final Object target;

    public InputTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void handleAfterChange(Editable obj) {
    }

    private final void handleBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChangeAt(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                ManualInputCanFragment manualInputCanFragment = (ManualInputCanFragment) this.target;
                CaptureCallbackHolder binding = manualInputCanFragment.binding;
                // Only edits made while the field has focus reach the view model; changes that
                // arrive while it is unfocused are ignored.
                if (((EditText) binding.editText).hasFocus()) {
                    ManualInputViewModel viewModel = (ManualInputViewModel) manualInputCanFragment.viewModel.getValue();
                    // The text is read back from the fragment's EditText rather than from the
                    // Editable argument, so the view model always receives the field's full
                    // current content.
                    viewModel.updateCanInput(((EditText) manualInputCanFragment.binding.editText).getText().toString(), true, true);
                    return;
                }
                return;
            }
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // The SearchView kind: appcompat's SearchView keeps its query and updates its
                // submit, voice, go and close buttons from its own text watcher (its members for
                // that are private), so nothing is left to do here.
                break;
        }
    }
}
