/*
 * Holds an image as either a Drawable or a resource id and puts it on an ImageView; a non-null
 * Drawable wins over the resource id.
 */
package app.animation;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableOrResource {
    public Drawable drawable;
    public int resourceId;

    public final void applyTo(ImageView imageView) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageResource(this.resourceId);
        }

    }

}
