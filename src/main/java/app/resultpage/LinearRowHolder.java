/*
 * Like InfoRowHolder, keeps a LabelRowBinding and hands its LinearLayout from field c to
 * BaseViewHolder.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import camerax.support.LabelRowBinding;

import android.widget.LinearLayout;

public final class LinearRowHolder extends BaseViewHolder {
    public final LabelRowBinding binding;

    public LinearRowHolder(LabelRowBinding labelRowBinding) {
        super((LinearLayout) labelRowBinding.c);
        this.binding = labelRowBinding;
    }
}
