/*
 * Pairs a kind number and its allowed index ranges with bounds from RangeFactory.create(offset,
 * offset + count). For example, offset 13 and count 6 give create(13, 19).
 */
package mrz.layout;

import ranges.IntRange;

import camerax.support.RangeFactory;

import java.util.List;

public final class ScanGroup {

    public final int kind;
    public final List ranges;
    public final IntRange bounds;


    public ScanGroup(final int kind, final int offset, final int count, final List ranges) {
        this.kind = kind;
        this.ranges = ranges;
        this.bounds = RangeFactory.create(offset, offset + count);
    }

}
