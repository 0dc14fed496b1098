// Stands in for Compose UI's MeasureScope under a renamed name: layout(width, height, alignment
// lines, rulers, placement) as layoutResult.
package app.ui.node;

import java.util.Map;

import app.ui.layout.LayoutResult;

public interface LayoutScope {
    default LayoutResult layoutResult(int width, int height, Map<Object, Object> alignmentLines,
            app.lambda.FocusHelper rulers, app.ui.layout.PlaceAction placement) {
        return new LayoutResult(width, height, alignmentLines, rulers, placement);
    }
}
