// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_driving_licence.xml (viewbinding is not served), under its renamed name.
package rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the layout's views as they are passed in; unlike a generated view binding, it has no
 * inflate, bind or getRoot, and root is a public field.
 */
public final class DrivingLicenceBinding {
    public final LinearLayout root;
    public final ImageView categoryImage;
    public final View separator;
    public final TextView category;
    public final TextView categoryLabel;
    public final TextView dateOfExpiry;
    public final TextView dateOfExpiryLabel;
    public final TextView dateOfIssue;
    public final TextView dateOfIssueLabel;

    public DrivingLicenceBinding(LinearLayout root, ImageView categoryImage, View separator, TextView category,
            TextView categoryLabel, TextView dateOfExpiry, TextView dateOfExpiryLabel, TextView dateOfIssue,
            TextView dateOfIssueLabel) {
        this.root = root;
        this.categoryImage = categoryImage;
        this.separator = separator;
        this.category = category;
        this.categoryLabel = categoryLabel;
        this.dateOfExpiry = dateOfExpiry;
        this.dateOfExpiryLabel = dateOfExpiryLabel;
        this.dateOfIssue = dateOfIssue;
        this.dateOfIssueLabel = dateOfIssueLabel;
    }
}
