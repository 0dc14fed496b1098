// Stands in for the view binding of an included progress bar (viewbinding is not served), under
// its renamed name: the bar; the int is that of the classes it was merged with.
package app.holder;

import android.view.View;

public final class ValueHolder {
    public final View delegate;

    public ValueHolder(int kind, View delegate) {
        this.delegate = delegate;
    }
}
