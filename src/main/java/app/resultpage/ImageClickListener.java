/*
 * Handles taps on a result page image. On click it records a succeeded event on the fragment held
 * by the row's ResultFragmentHolder, or on that fragment's parent. It then calls
 * ImageFragment.Companion.show with the image's bitmap, content description, screen name and the
 * tapped ImageView.
 */
package app.resultpage;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.fragments.ImageFragment;
import com.pelmelin.core.resultpage.model.ResultPageImage;

import fragmenthost.ResultFragmentHolder;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final ResultPageImage image;
    public final ImageView imageView;

    public ImageClickListener(ImageViewHolder holder, ImageView imageView, ResultPageImage image) {
        this.holder = holder;
        this.imageView = imageView;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is read from the holder on each click, not at construction, so it is
        // whatever the host holds at tap time.
        ResultFragmentHolder fragmentHost = holder.fragmentHost;
        BaseFragment fragment = fragmentHost.fragment;
        Fragment parentFragment = fragment.getParentFragment();
        // Track the event on the enclosing fragment when this one is nested.
        if (parentFragment instanceof BaseFragment) {
            ((BaseFragment) parentFragment).trackFragmentSucceededEvent();
        } else {
            fragment.trackFragmentSucceededEvent();
        }
        ImageFragment.Companion.show(fragment.getActivity(), image.getBitmap(), image.getContentDescriptionResId(),
                imageView, image.getScreenName());
    }
}
