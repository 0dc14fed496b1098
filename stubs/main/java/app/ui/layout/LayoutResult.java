// Stands in for Compose UI's MeasureResult under another renamed name (I1.F_2 is the stand-in): the
// measured size, alignment lines, rulers block and placement block as MeasureScope.layout gives them.
package app.ui.layout;

import java.util.Map;

public final class LayoutResult implements I1.F_2 {
    public final int width;
    public final int height;
    public final Map<Object, Object> alignmentLines;
    public final app.lambda.FocusHelper rulers;
    public final PlaceAction placement;

    public LayoutResult(int width, int height, Map<Object, Object> alignmentLines, app.lambda.FocusHelper rulers,
            PlaceAction placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placement = placement;
    }
}
