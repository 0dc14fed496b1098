/*
 * An MrzLayout keyed by two indexes and a count. The rect queries answer from flags fixed at
 * construction: firstIndex above zero and count above zero, with no rectangle involved.
 */
package mrz.layout;

import collections.EmptyDependencies;

import java.util.List;

public final class IndexedLayout extends MrzLayout {

    public final int firstIndex;
    public final int secondIndex;
    public final Object payload;
    public final int count;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object list;
    public final boolean hasFirstIndex;
    public final boolean hasCount;

    public IndexedLayout(final int firstIndex, final int secondIndex, final List payload, final int count, final String text, final boolean firstFlag, final boolean secondFlag, final List list) {
        this.secondIndex = secondIndex;
        this.payload = payload;
        this.count = count;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.list = list;
        this.firstIndex = firstIndex;
        this.hasFirstIndex = firstIndex > 0;
        this.hasCount = count > 0;
    }

    /**
     * Zeros, null text and EmptyDependencies.EMPTY for both lists, so both rect queries return
     * false.
     */
    public IndexedLayout() {
        this(0, 0, EmptyDependencies.EMPTY, 0, null, false, false, EmptyDependencies.EMPTY);
    }

    @Override
    public final boolean hasFirstRect() {
        return hasFirstIndex;
    }

    @Override
    public final boolean hasSecondRect() {
        return hasCount;
    }

    @Override
    public final List getItems() {
        // The cast holds because the constructor only accepts a List for payload.
        return (List) this.payload;
    }
}
