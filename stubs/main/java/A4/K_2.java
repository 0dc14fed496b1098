// Stands in for AndroidX RecyclerView.Adapter under its short renamed name; a thin subclass of it.
package A4;

import androidx.recyclerview.widget.RecyclerView;

public abstract class K_2 extends RecyclerView.Adapter<k0_2> {
}
