package app.resultpage;

import A4.BaseViewHolder;

import app.identity.MrzTextBinding;

import android.widget.TextView;

/**
 * Holder whose item view is the binding's TextView. A binding with another root type fails the
 * cast.
 */
public final class LabelRowHolder extends BaseViewHolder {
    public final MrzTextBinding binding;

    public LabelRowHolder(MrzTextBinding mrzTextBinding) {
        super((TextView) mrzTextBinding.b);
        this.binding = mrzTextBinding;
    }
}
