// Stands in for Compose's vector PathBuilder under a renamed name: the path commands are taken and not
// kept, as nothing is drawn; nodes is the builder's node list that callers add to and pass on.
package paths;

import java.util.ArrayList;

public class CaptureStep {
    public final ArrayList nodes;

    public CaptureStep(int defaults) {
        this.nodes = new ArrayList(32);
    }

    public final void moveTo(float x, float y) {
    }

    public final void arcTo(float a, float b, float c, float d, float e, float f) {
    }

    public final void horizontalLineTo(float x) {
    }

    public final void horizontalLineToRelative(float dx) {
    }

    public final void verticalLineTo(float y) {
    }

    public final void verticalLineToRelative(float dy) {
    }

    public final void lineToRelative(float dx, float dy) {
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public final void reflectiveCurveTo(float value) {
    }

    public final void close() {
    }
}
