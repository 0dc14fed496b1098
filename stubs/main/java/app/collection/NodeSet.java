// Stands in for androidx.collection's MutableScatterSet under a renamed name, over scatter.PackedSet's
// slots (elements, metadata): hands contains and clear on to a MutableScatterSet of its own (the
// served class is final) and shows its slots.
package app.collection;

import androidx.collection.MutableScatterSet;

public class NodeSet extends scatter.PackedSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public NodeSet() {
        elements = set.elements;
        metadata = set.metadata;
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public void clear() {
        set.clear();
        elements = set.elements;
        metadata = set.metadata;
    }
}
