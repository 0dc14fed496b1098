package sizing;

import android.graphics.Rect;

import java.util.List;

import font.FontResult;

/**
 * A comparison whose rule is picked by kind. Kind 28 orders MRZ lines (lists of character boxes,
 * left to right) top to bottom by their first box, so the lines are read in order.
 */
public final class SizeComparator implements FontResult {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object first, Object second) {
        return ((Rect) ((List) first).get(0)).top - ((Rect) ((List) second).get(0)).top;
    }
}
