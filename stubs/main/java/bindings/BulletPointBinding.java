// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_result_bullet_point.xml (viewbinding is not served), under its renamed
// name; the two trailing arguments and DEFAULT are those of the class it was merged with.
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class BulletPointBinding {
    public static final Object DEFAULT = new Object();

    public final LinearLayout root;
    public final TextView bulletPoint;
    public final TextView text;

    public BulletPointBinding(LinearLayout root, TextView bulletPoint, TextView text, int kind, boolean flag) {
        this.root = root;
        this.bulletPoint = bulletPoint;
        this.text = text;
    }
}
