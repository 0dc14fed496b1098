// Stands in for AndroidX RecyclerView.OnChildAttachStateChangeListener under its short renamed name,
// whose methods are renamed a (attached) and b (detached); the real methods hand on to them.
package A4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface W_2 extends RecyclerView.OnChildAttachStateChangeListener {
    void a(View view);

    void b(View view);

    @Override
    default void onChildViewAttachedToWindow(View view) {
        a(view);
    }

    @Override
    default void onChildViewDetachedFromWindow(View view) {
        b(view);
    }
}
