// Stands in for AndroidX RecyclerView.ViewHolder under its short renamed name; a thin subclass of it.
package A4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class k0_2 extends RecyclerView.ViewHolder {
    public k0_2(View itemView) {
        super(itemView);
    }
}
