/*
 * Shrinks a TextView's text to fit once, after a layout change. Both modes run the same steps. On
 * the first layout change it unregisters itself from the view that reported it, then calls
 * shrinkTextToFit on the stored TextView.
 */
package app.resultpage;

import android.view.View;
import android.widget.TextView;

import com.pelmelin.core.utils.ViewExtensionsKt;

public final class TextLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final TextView textView;

    public TextLayoutListener(TextView textView, int i10) {
        this.mode = i10;
        this.textView = textView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17) {
        switch (this.mode) {
            case 0:
                // Removed before shrinking so later layout changes, including any caused by the
                // shrink, do not run it again.
                view.removeOnLayoutChangeListener(this);
                TextView textView = this.textView;
                ViewExtensionsKt.shrinkTextToFit(textView);
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                TextView textView2 = this.textView;
                ViewExtensionsKt.shrinkTextToFit(textView2);
                return;
        }
    }
}
