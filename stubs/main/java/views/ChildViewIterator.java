// Stands in for androidx.core.view.ViewGroupKt's child iterator (ViewGroup.iterator()) under its
// renamed name; hands on to it.
package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class ChildViewIterator implements Iterator<View> {
    private final Iterator<View> children;

    public ChildViewIterator(int kind, ViewGroup viewGroup) {
        this.children = ViewGroupKt.iterator(viewGroup);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        children.remove();
    }
}
