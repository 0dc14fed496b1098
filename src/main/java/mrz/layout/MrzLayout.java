/*
 * An abstract base for MRZ layouts with shared static helpers. cross and dot handle small vectors,
 * MRZ_CHARSET lists the allowed characters, and cellsFor picks position lists from MrzTables by
 * page type. Subclasses report whether two rectangles are present and supply an item list.
 */
package mrz.layout;

import checks.NullSafeEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import nl.galtatia.ocr.vizcapture.api.PageMetrics;

public abstract class MrzLayout {

    /**
     * 37 characters: index 0 is the filler '<', 1 to 26 are letters and 27 to 36 are digits.
     */
    public static final char[] MRZ_CHARSET = {'<', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    public abstract boolean hasFirstRect();
    public abstract boolean hasSecondRect();
    public abstract List getItems();

    /**
     * 3-vector cross product. Crossing two homogeneous points gives their line, and crossing two
     * lines gives their intersection. For example, (0,0,1)×(1,0,1) = (0,1,0), the line y = 0. The
     * getClass calls throw NullPointerException on null input.
     */
    public static final double[] cross(final double[] a, final double[] b) {
        a.getClass();
        b.getClass();
        return new double[]{(a[1] * b[2]) - (b[1] * a[2]), (a[2] * b[0]) - (b[2] * a[0]), (a[0] * b[1]) - (b[0] * a[1])};
    }

    /**
     * Sums a[i]·b[i] over a's length, so b must be at least as long as a.
     */
    public static final double dot(final double[] a, final double[] b) {
        final ArrayList result = new ArrayList(a.length);
        double sum = 0.0d;
        int index = 0;
        for (final double element : a) {
            sum += a[index] * b[index];
            Unit unit = Unit.INSTANCE;
            result.add(unit);
            index++;
        }
        return sum;
    }

    /**
     * Matches pageMetrics by its description against seven known types, then indexes the matching
     * table by resultIndex and cellIndex. Unmatched types get allPositions. A null pageMetrics
     * throws.
     */
    public static List cellsFor(final PageMetrics pageMetrics, final int resultIndex, final int cellIndex) {
        pageMetrics.getClass();
        final String description = pageMetrics.getDescription();
        if (NullSafeEquals.areEqual(description, PageMetrics.ICAO_TD1.getDescription())) {
            return (List) ((List) MrzTables.td1Layouts.items.get(resultIndex)).get(cellIndex);
        }
        if (NullSafeEquals.areEqual(description, PageMetrics.ICAO_TD2.getDescription())) {
            return (List) ((List) MrzTables.td2Layouts.items.get(resultIndex)).get(cellIndex);
        }
        if (NullSafeEquals.areEqual(description, PageMetrics.ICAO_TD3.getDescription())) {
            return (List) ((List) MrzTables.td3Layouts.items.get(resultIndex)).get(cellIndex);
        }
        if (NullSafeEquals.areEqual(description, PageMetrics.ICAO_MRV_A.getDescription())) {
            return (List) ((List) MrzTables.mrvALayouts.items.get(resultIndex)).get(cellIndex);
        }
        if (NullSafeEquals.areEqual(description, PageMetrics.ICAO_MRV_B.getDescription())) {
            return (List) ((List) MrzTables.mrvBLayouts.items.get(resultIndex)).get(cellIndex);
        }
        if (NullSafeEquals.areEqual(description, PageMetrics.EU_EDL.getDescription())) {
            return (List) ((List) MrzTables.eduLayouts.items.get(resultIndex)).get(cellIndex);
        }
        if (NullSafeEquals.areEqual(description, PageMetrics.CNIS.getDescription())) {
            return (List) ((List) MrzTables.cnisLayouts.items.get(resultIndex)).get(cellIndex);
        }
        return MrzTables.allPositions;
    }

}
