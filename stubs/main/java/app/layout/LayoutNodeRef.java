// Stands in for the view binding of the legacy NFC screen's read page (viewbinding is not
// served), under its renamed name: the views the screen looks up (carousel the instruction
// carousel).
package app.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.holder.ValueHolder;

public final class LayoutNodeRef {
    public final View carousel;
    public final ImageView ivSuccess;
    public final ProgressBar pbReadProgress;
    public final ValueHolder progressBar;
    public final TextView tvError;
    public final TextView tvInstruction;
    public final TextView tvReadProgress;
    public final TextView tvReadProgressAccessibility;
    public final Button btnSkip;
    public final TextView tvTitle;

    public LayoutNodeRef(View carousel, ImageView ivSuccess, ProgressBar pbReadProgress, ValueHolder progressBar,
            TextView tvError, TextView tvInstruction, TextView tvReadProgress, TextView tvReadProgressAccessibility, Button btnSkip,
            TextView tvTitle) {
        this.carousel = carousel;
        this.ivSuccess = ivSuccess;
        this.pbReadProgress = pbReadProgress;
        this.progressBar = progressBar;
        this.tvError = tvError;
        this.tvInstruction = tvInstruction;
        this.tvReadProgress = tvReadProgress;
        this.tvReadProgressAccessibility = tvReadProgressAccessibility;
        this.btnSkip = btnSkip;
        this.tvTitle = tvTitle;
    }

    public View getView() {
        return carousel;
    }
}
