// Stands in for Compose's LinearGradient, the Brush that Brush.linearGradient(colors, start, end)
// makes (inert; nothing is drawn). colors are packed colors, start and end packed offsets.
package r1;

import java.util.List;

public final class LinearGradient extends Brush {
    public final List<Long> colors;
    public final long start;
    public final long end;

    public LinearGradient(List<Long> colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
