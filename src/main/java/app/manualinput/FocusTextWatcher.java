/*
 * Forwards text edits in one field to the manual MRZ fragment's onFieldFocused handler, passing
 * that field with the flags false, false, true.
 */
package app.manualinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FocusTextWatcher implements TextWatcher {
    public final ManualInputMrzFragment owner;
    public final EditText editText;

    public FocusTextWatcher(ManualInputMrzFragment owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    /**
     * The two pre-edit hooks are empty; all work happens once the Editable is final in
     * afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only react to edits made while the field is focused
        if (this.editText.hasFocus()) {
            this.owner.onFieldFocused(this.editText, false, false, true);
        }
    }
}
