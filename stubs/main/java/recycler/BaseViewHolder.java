// Stands in for AndroidX RecyclerView.ViewHolder under its renamed name; a thin subclass of it.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
