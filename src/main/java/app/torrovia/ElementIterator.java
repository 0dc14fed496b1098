/*
 * Maps an index to one element of a FontFamily's parallel arrays. Kind 0 yields the key, kind 1 a
 * new IndexedMapEntry for that index, and any other kind the value. KeyOrEntrySet hands these out
 * as its iterators.
 */
package app.torrovia;

import collect.AbstractIndexedView;

public final class ElementIterator extends AbstractIndexedView {
    public final int kind;
    public final FontFamily source;

    public ElementIterator(FontFamily source, int kind) {
        super(source);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getElement(int index) {
        switch (kind) {
            case 0:
                Object[] array1 = source.keys;
                array1.getClass();
                return array1[index];
            case 1:
                return new IndexedMapEntry(source, index);
            default:
                Object[] array2 = source.values;
                array2.getClass();
                return array2[index];
        }
    }
}
