package app.holders;

import android.widget.EditText;
import android.widget.TextView;

/**
 * The views of the manual CAN page (readid_fragment_manual_input_can): the CAN field, the text
 * about it, its label and its error text. The int and the flag that the constructor takes tell
 * this holder's kind apart from the others of its shape; nothing reads them.
 */
public final class CaptureCallbackHolder {
    public final EditText editText;
    public final TextView aboutText;
    public final TextView labelView;
    public final TextView errorView;

    public CaptureCallbackHolder(EditText editText, TextView aboutText, TextView labelView, TextView errorView, int kind, boolean flag) {
        this.editText = editText;
        this.aboutText = aboutText;
        this.labelView = labelView;
        this.errorView = errorView;
    }
}
