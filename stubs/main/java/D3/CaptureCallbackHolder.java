// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_result_image.xml (viewbinding is not served), under its renamed name: b
// and root the root, c the enlarge icon, d the image, e the separator; the int and the flag are
// those of the classes it was merged with.
package D3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaptureCallbackHolder {
    public final ConstraintLayout b;
    public final ConstraintLayout root;
    public final ImageView c;
    public final ImageView d;
    public final View e;

    public CaptureCallbackHolder(ConstraintLayout root, ImageView enlargeIcon, ImageView image, View separator, int kind, boolean flag) {
        this.b = root;
        this.root = root;
        this.c = enlargeIcon;
        this.d = image;
        this.e = separator;
    }
}
