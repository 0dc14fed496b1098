/*
 * Holds a bullet point row binding and passes its root, cast to LinearLayout, to the
 * BaseViewHolder constructor.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import bindings.BulletPointBinding;

import android.widget.LinearLayout;

public final class BulletPointViewHolder extends BaseViewHolder {
    public final BulletPointBinding binding;

    public BulletPointViewHolder(BulletPointBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }

}
