/*
 * A compare function whose mode picks the ordering. Modes 0 to 2 order rects by top ascending,
 * mode 3 by left ascending, and mode 4 orders edges by length descending. Any other mode orders
 * lists of rects by the top of a rect picked from each list. l returns the signed difference, so a
 * negative value puts first before second.
 */
package app.capture3;

import android.graphics.Rect;

import java.util.List;

import app.geometry.RectSelector;
import mrz.layout.Edge;

public final class SortKeyComparator implements W9.e_2 {

    public final int mode;

    public SortKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object l(Object first, Object second) {
        int difference;
        switch (mode) {
            case 0:
                {
                    Rect firstRect = (Rect) first;
                    Rect secondRect = (Rect) second;
                    difference = firstRect.top - secondRect.top;
                    break;
                }
            case 1:
                {
                    Rect firstRect = (Rect) first;
                    Rect secondRect = (Rect) second;
                    difference = firstRect.top - secondRect.top;
                    break;
                }
            case 2:
                {
                    Rect firstRect = (Rect) first;
                    Rect secondRect = (Rect) second;
                    difference = firstRect.top - secondRect.top;
                    break;
                }
            case 3:
                {
                    Rect firstRect = (Rect) first;
                    Rect secondRect = (Rect) second;
                    difference = firstRect.left - secondRect.left;
                    break;
                }
            case 4:
                {
                    Edge firstEdge = (Edge) first;
                    // The operands are swapped so longer edges sort first, e.g. lengths 3 and 7
                    // give 4, placing the 7 first.
                    difference = ((Edge) second).length - firstEdge.length;
                    break;
                }
            default:
                {
                    // Compare two groups of rects by the top of the rect selected from each group
                    List firstList = (List) first;
                    List secondList = (List) second;
                    RectSelector selector = new RectSelector(29);
                    // The first list's rect is chosen with a RectSelector-based comparator and the
                    // second's with the top-ordering mode 0, so the two sides may be picked by
                    // different rules.
                    Rect mrzRect1 = (Rect) kotlin.collections.CollectionsKt.minWithOrNull(firstList, new K9.a_2(6, selector));
                    SortKeyComparator topComparator = new SortKeyComparator(0);
                    Rect mrzRect2 = (Rect) kotlin.collections.CollectionsKt.minWithOrNull(secondList, new K9.a_2(7, topComparator));

                    difference = mrzRect1.top - mrzRect2.top;
                }
        }

        return difference;
    }
}
