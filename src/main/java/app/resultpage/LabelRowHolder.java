/*
 * Keeps an MrzTextBinding and passes its TextView, cast from field b, to the BaseViewHolder
 * constructor.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import rows.MrzTextBinding;

import android.widget.TextView;

public final class LabelRowHolder extends BaseViewHolder {
    public final MrzTextBinding binding;

    public LabelRowHolder(MrzTextBinding mrzTextBinding) {
        super((TextView) mrzTextBinding.b);
        this.binding = mrzTextBinding;
    }
}
