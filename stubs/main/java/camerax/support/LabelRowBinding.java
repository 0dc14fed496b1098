// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_result_label_text.xml (viewbinding is not served), under its renamed
// name: c is the root, which is also the container.
package camerax.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import social.julia.notbot.app.R;

public final class LabelRowBinding {
    public final LinearLayout c;
    public final LinearLayout container;
    public final View separator;
    public final TextView label;
    public final TextView value;
    public final TextView value2;
    public final ImageView bitmapImage;
    public final ImageView statusIcon;

    private LabelRowBinding(LinearLayout root) {
        this.c = root;
        this.container = root;
        this.separator = root.findViewById(R.id.separator);
        this.label = root.findViewById(R.id.tvLabel);
        this.value = root.findViewById(R.id.tvValue);
        this.value2 = root.findViewById(R.id.tvValue2);
        this.bitmapImage = root.findViewById(R.id.ivBitmap);
        this.statusIcon = root.findViewById(R.id.ivStatus);
    }

    public static LabelRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LabelRowBinding((LinearLayout) inflater.inflate(R.layout.readid_view_result_label_text, parent, false));
    }
}
