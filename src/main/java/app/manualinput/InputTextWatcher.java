package app.manualinput;

import app.capture.ui.ManualInputViewModel;
import app.viewbinding.CanInputBinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

/**
 * kind 0 targets a ManualInputCanFragment's edit text. Any other kind targets a SearchView. Each
 * target must match its kind, or the casts below fail.
 */
public final class InputTextWatcher implements TextWatcher {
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
                CanInputBinding binding = manualInputCanFragment.binding;
                // Only edits made while the field has focus are forwarded. A text change on an
                // unfocused field does not feed back into the view model.
                if (((EditText) binding.editText).hasFocus()) {
                    ManualInputViewModel viewModel = (ManualInputViewModel) manualInputCanFragment.viewModel$delegate.getValue();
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
            default: {
                SearchView searchView = (SearchView) this.target;
                // The current query is cached in mUserQuery before the buttons are updated from
                // it.
                boolean isEmpty = TextUtils.isEmpty(searchView.mUserQuery = searchView.mSearchSrcTextView.getText());
                searchView.updateSubmitButton(!isEmpty);
                // 8 is View.GONE and 0 is View.VISIBLE.
                int i4 = 8;
                // The voice button is shown only for an empty, expanded query; the go button is hidden then.
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && isEmpty) {
                    searchView.mGoButton.setVisibility(8);
                    i4 = 0;
                }
                searchView.mVoiceButton.setVisibility(i4);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                charSequence.toString();
                break;
            }
        }
    }
}
