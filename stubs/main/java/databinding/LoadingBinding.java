// Stands in for the view binding that the Android build generates from
// res/layout/readid_fragment_loading.xml (viewbinding is not served): it holds the layout's root.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBinding {
    private final ConstraintLayout rootView;

    public LoadingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
