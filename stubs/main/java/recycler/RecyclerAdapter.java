// Stands in for RecyclerView.Adapter under its renamed name: a thin subclass of the served one,
// its holders the renamed ViewHolder.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
