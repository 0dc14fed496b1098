/*
 * Builds static lookup tables once, in the static initializer. allPositions holds the flattened
 * range 0 to 36. Each document size gets an ElementList pairing an MRZSize with a list of
 * ScanGroups. Each ScanGroup carries a kind number, a start offset, a length and the index ranges
 * allowed there. MrzLayout.cellsFor reads these tables by page type.
 */
package mrz.layout;

import collections.CollectionUtils2;

import collections.Flattener;

import app.identity.ElementList;

import ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.ocr.vizcapture.api.MRZSize;

public abstract class MrzTables {

    public static final ArrayList allPositions;
    public static final ElementList td1Layouts;
    public static final ElementList td2Layouts;
    public static final ElementList td3Layouts;
    public static final ElementList mrvALayouts;
    public static final ElementList mrvBLayouts;
    public static final ElementList eduLayouts;
    public static final ElementList cnisLayouts;

    static {
        // The ranges line up with MRZ_CHARSET positions. rangeA covers 27 to 36, the digits.
        // rangeB covers 0 to 26, the filler and letters. rangesAB is the filler plus the digits.
        // allRanges covers 0 to 36. rangesCheck holds the single indexes 0, 6 and 13.
        final List rangeA = CollectionUtils2.singletonList(new IntRange(27, 36, 1));
        final List rangesAB = CollectionUtils2.asList(new IntRange[]{new IntRange(0, 0, 1), new IntRange(27, 36, 1)});
        final List rangeB = CollectionUtils2.singletonList(new IntRange(0, 26, 1));
        final List rangesCheck = CollectionUtils2.asList(new IntRange[]{new IntRange(0, 0, 1), new IntRange(6, 6, 1), new IntRange(13, 13, 1)});
        final List allRanges = CollectionUtils2.singletonList(new IntRange(0, 36, 1));
        // Copies every value of each range into destination, so allPositions lists the integers of
        // 0 to 36 in order.
        final ArrayList destination = new ArrayList();
        for (final Object range : allRanges) {
            Flattener.flattenInto((Iterable) range, destination);
        }
        allPositions = destination;

        {
            // Arguments are kind, offset, count and ranges. For example, this group has kind 1 and
            // bounds built from 0 to 0 + 6.
            final ScanGroup scanGroup12 = new ScanGroup(1, 0, 6, rangesAB);
            final ScanGroup scanGroup22 = new ScanGroup(1, 8, 6, rangesAB);
            final ScanGroup scanGroup32 = new ScanGroup(1, 7, 1, rangesCheck);
            final ScanGroup scanGroup42 = new ScanGroup(0, 2, 3, rangeB);
            final ScanGroup scanGroup52 = new ScanGroup(1, 15, 3, rangeB);
            final ScanGroup scanGroup62 = new ScanGroup(2, 0, 30, rangeB);
            final ScanGroup scanGroup72 = new ScanGroup(0, 14, 1, rangesAB);
            final ScanGroup scanGroup82 = new ScanGroup(1, 6, 1, rangeA);
            final ScanGroup scanGroup92 = new ScanGroup(1, 14, 1, rangeA);
            final ScanGroup scanGroup102 = new ScanGroup(1, 29, 1, rangeA);
            final List asList = CollectionUtils2.asList(new ScanGroup[]{
                    scanGroup12,
                    scanGroup22,
                    scanGroup32,
                    scanGroup42,
                    scanGroup52,
                    scanGroup62,
                    scanGroup72,
                    scanGroup82,
                    scanGroup92,
                    scanGroup102,
            });
            // Used for TD2. The sixth group spans 31 positions, and the last group sits at 35.
            final List asList5 = CollectionUtils2.asList(new ScanGroup[]{
            new ScanGroup(1, 13, 6, rangesAB),
            new ScanGroup(1, 21, 6, rangesAB),
            new ScanGroup(1, 20, 1, rangesCheck),
            new ScanGroup(0, 2, 3, rangeB),
            new ScanGroup(1, 10, 3, rangeB),
            new ScanGroup(0, 5, 31, rangeB),
            new ScanGroup(1, 9, 1, rangesAB),
            new ScanGroup(1, 19, 1, rangeA),
            new ScanGroup(1, 27, 1, rangeA),
            new ScanGroup(1, 35, 1, rangeA), });
            // Used for TD3. Same as the TD2 list except that the sixth group spans 39 and the last
            // group sits at 43.
            final List asList6 = CollectionUtils2.asList(new ScanGroup[]{
            new ScanGroup(1, 13, 6, rangesAB),
            new ScanGroup(1, 21, 6, rangesAB),
            new ScanGroup(1, 20, 1, rangesCheck),
            new ScanGroup(0, 2, 3, rangeB),
            new ScanGroup(1, 10, 3, rangeB),
            new ScanGroup(0, 5, 39, rangeB),
            new ScanGroup(1, 9, 1, rangesAB),
            new ScanGroup(1, 19, 1, rangeA),
            new ScanGroup(
            1, 27, 1, rangeA),
            new ScanGroup(1, 43, 1, rangeA) });
            // Used for MRV-A. Identical to the TD3 list without its last group.
            final List asList7 = CollectionUtils2.asList(new ScanGroup[]{
            new ScanGroup(1, 13, 6, rangesAB),
            new ScanGroup(1, 21, 6, rangesAB),
            new ScanGroup(1, 20, 1, rangesCheck),
            new ScanGroup(0, 2, 3, rangeB),
            new ScanGroup(1, 10, 3, rangeB),
            new ScanGroup(0, 5, 39, rangeB),
            new ScanGroup(
            1, 9, 1, rangesAB),
            new ScanGroup(1, 19, 1, rangeA),
            new ScanGroup(1, 27, 1, rangeA) });
            // Used for MRV-B. Identical to the TD2 list without its last group.
            final List asList8 = CollectionUtils2.asList(new ScanGroup[]{
            new ScanGroup(1, 13, 6, rangesAB),
            new ScanGroup(1, 21, 6, rangesAB),
            new ScanGroup(1, 20, 1, rangesCheck),
            new ScanGroup(0, 2, 3, rangeB),
            new ScanGroup(1, 10, 3, rangeB),
            new ScanGroup(0, 5, 31, rangeB),
            new ScanGroup(1, 9, 1, rangesAB),
            new ScanGroup(1, 19, 1, rangeA),
            new ScanGroup(1, 27, 1, rangeA)
            });
            // EDL has a single group: kind 0, offset 29, one position, filler or digit.
            final List asList9 = CollectionUtils2.singletonList(new ScanGroup(0, 29, 1, rangesAB));
            // CNIS has eleven groups, four of kind 0 and seven of kind 1.
            final List asList10 = CollectionUtils2.asList(new ScanGroup[]{new ScanGroup(0, 0, 2, rangeB),
            new ScanGroup(0, 2, 3, rangeB),
            new ScanGroup(0, 5, 25, rangeB),
            new ScanGroup(0, 33, 3, rangesAB),
            new ScanGroup(1, 0, 4, rangesAB),
            new ScanGroup(1, 13, 14, rangeB),
            new ScanGroup(1, 27, 6, rangesAB),
            new ScanGroup(1, 34, 1, rangesCheck),
            new ScanGroup(1, 12, 1, rangeA),
            new ScanGroup(1, 33, 1, rangeA),
            new ScanGroup(1, 35, 1, rangeA)
            });
            // Each table ties its MRZSize to one group list. cellsFor picks the table by matching
            // PageMetrics descriptions, not through this size.
            td1Layouts = new ElementList(MRZSize.ICAO_TD1, asList);
            td2Layouts = new ElementList(MRZSize.ICAO_TD2, asList5);
            td3Layouts = new ElementList(MRZSize.ICAO_TD3, asList6);
            mrvALayouts = new ElementList(MRZSize.ICAO_MRV_A, asList7);
            mrvBLayouts = new ElementList(MRZSize.ICAO_MRV_B, asList8);
            eduLayouts = new ElementList(MRZSize.EU_EDL, asList9);
            cnisLayouts = new ElementList(MRZSize.CNIS, asList10);
        }
    }

}
