/*
 * Keeps a TitleTextBinding and passes its field a to the BaseViewHolder constructor.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import rows.TitleTextBinding;

public final class SeparatorRowHolder extends BaseViewHolder {
    public final TitleTextBinding binding;

    public SeparatorRowHolder(TitleTextBinding titleTextBinding) {
        super(titleTextBinding.a);
        this.binding = titleTextBinding;
    }
}
