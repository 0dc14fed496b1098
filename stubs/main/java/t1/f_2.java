// Stands in for Compose's Fill draw style under its renamed name; b hands on to Compose's Fill.
package t1;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class f_2 {
    public static final DrawStyle b = androidx.compose.ui.graphics.drawscope.Fill.INSTANCE;

    private f_2() {
    }
}
