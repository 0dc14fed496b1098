/*
 * Keeps a TitleTextBinding and passes its field a to the BaseViewHolder constructor.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import rows.TitleTextBinding;

public final class TitleRowHolder extends BaseViewHolder {
    public final TitleTextBinding binding;

    public TitleRowHolder(TitleTextBinding titleTextBinding) {
        super(titleTextBinding.a);
        this.binding = titleTextBinding;
    }
}
