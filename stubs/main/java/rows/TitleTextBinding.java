// Stands in for the view binding that the Android build generates from the result page's title
// and section header layouts (viewbinding is not served), under its renamed name: a is the root,
// title the title view (the root itself).
package rows;

import com.pelmelin.core.components.ReadIDTitleTextView;

public final class TitleTextBinding {
    public final ReadIDTitleTextView a;
    public final ReadIDTitleTextView title;

    public TitleTextBinding(ReadIDTitleTextView a, ReadIDTitleTextView title) {
        this.a = a;
        this.title = title;
    }
}
