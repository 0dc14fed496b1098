// Stands in for AndroidX RecyclerView.Adapter under its renamed name; a thin subclass of it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
