// Stands in for RecyclerView.ViewHolder under its renamed name: a thin subclass of the served one.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
