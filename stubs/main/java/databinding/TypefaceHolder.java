// Stands in for the view binding that the Android build generates from
// res/layout/readid_fragment_result_page.xml (viewbinding is not served), under its renamed name:
// the layout is one RecyclerView, which root and recyclerView both hold.
package databinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TypefaceHolder {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public TypefaceHolder(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
