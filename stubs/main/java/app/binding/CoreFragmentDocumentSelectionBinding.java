// Stands in for the view binding that the Android build generates from
// res/layout/readid_fragment_document_selection.xml (viewbinding is not served): the root and the
// button container.
package app.binding;

import android.view.View;

public final class CoreFragmentDocumentSelectionBinding {
    public final int kind;
    public final View root;
    public final View content;

    public CoreFragmentDocumentSelectionBinding(int kind, View root, View content) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }
}
