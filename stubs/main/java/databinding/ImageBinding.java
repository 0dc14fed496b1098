// Stands in for the view binding that the Android build generates from
// res/layout/readid_fragment_image.xml (viewbinding is not served): its root is the image itself.
package databinding;

import com.pelmelin.core.components.TouchImageView;

public final class ImageBinding {
    private final TouchImageView rootView;
    public final TouchImageView image;

    public ImageBinding(TouchImageView rootView, TouchImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public TouchImageView getRoot() {
        return rootView;
    }
}
