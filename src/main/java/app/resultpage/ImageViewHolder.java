/*
 * Holds an image row's CaptureCallbackHolder binding and gives its root to BaseViewHolder as a
 * ConstraintLayout. It also keeps the ResultFragmentHolder that ImageClickListener reads on tap.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import D3.CaptureCallbackHolder;

import fragmenthost.ResultFragmentHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageViewHolder extends BaseViewHolder {
    public final CaptureCallbackHolder binding;
    public final ResultFragmentHolder fragmentHost;

    public ImageViewHolder(CaptureCallbackHolder binding, ResultFragmentHolder fragmentHost) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.fragmentHost = fragmentHost;
    }

}
