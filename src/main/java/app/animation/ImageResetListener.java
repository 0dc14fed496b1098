/*
 * Sets a fixed image resource on an ImageView when an animation starts, so every run begins from
 * the same picture; a null view is skipped.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class ImageResetListener extends AnimatorListenerAdapter {
    public final ImageView imageView;
    public final int imageResId;

    public ImageResetListener(ImageView imageView, int imageResId) {
        this.imageView = imageView;
        this.imageResId = imageResId;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageResource(this.imageResId);
        }

    }

}
