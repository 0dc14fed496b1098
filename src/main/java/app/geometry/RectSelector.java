package app.geometry;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

/**
 * A selector whose rule is picked by kind. Kind 29 gives a rect's top, the key by which
 * SortKeyComparator finds the highest box of an MRZ line.
 */
public final class RectSelector implements Function1<Object, Object> {
    public final int kind;

    public RectSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rect) {
        return ((Rect) rect).top;
    }
}
