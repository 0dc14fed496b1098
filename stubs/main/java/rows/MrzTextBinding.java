// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_result_text.xml (viewbinding is not served), under its renamed name: the
// layout is one text view, which b, root and text all hold.
package rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import social.julia.notbot.app.R;

public final class MrzTextBinding {
    public final TextView b;
    public final TextView root;
    public final TextView text;

    private MrzTextBinding(TextView root) {
        this.b = root;
        this.root = root;
        this.text = root;
    }

    public static MrzTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MrzTextBinding((TextView) inflater.inflate(R.layout.readid_view_result_text, parent, false));
    }
}
