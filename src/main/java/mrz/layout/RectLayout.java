/*
 * An MrzLayout holding two optional Android Rects with their item lists, plus a row count, label
 * and index. hasFirstRect and hasSecondRect are fixed by null checks in the constructor, so they
 * reflect the rects given there.
 */
package mrz.layout;

import collections.EmptyDependencies;

import android.graphics.Rect;

import java.util.List;

public final class RectLayout extends MrzLayout {

    public final Rect firstRect;
    public final int rowCount;
    public final List items;
    public final List secondItems;
    public final Rect secondRect;
    public final String label;
    public final int index;

    public final boolean hasFirstRect;
    public final boolean hasSecondRect;

    public RectLayout(final Rect firstRect, final int rowCount, final List items, final List secondItems, final Rect secondRect, final String label, final int index) {
        this.secondRect = secondRect;
        this.secondItems = secondItems;
        this.items = items;
        this.firstRect = firstRect;
        this.rowCount = rowCount;
        this.label = label;
        this.index = index;
        this.hasFirstRect = firstRect != null;
        this.hasSecondRect = secondRect != null;
    }

    /**
     * No rects and empty lists, so both flags are false and getItems returns
     * EmptyDependencies.EMPTY.
     */
    public RectLayout() {
        this(null, 0, EmptyDependencies.EMPTY, EmptyDependencies.EMPTY, null, null, 0);
    }

    @Override
    public final boolean hasFirstRect() {
        return hasFirstRect;
    }

    @Override
    public final boolean hasSecondRect() {
        return hasSecondRect;
    }

    @Override
    public final List getItems() {
        // Returns only items. secondItems is reached through its field.
        return this.items;
    }
}
