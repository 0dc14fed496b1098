// Stands in for Compose's DrawStyle under its renamed name; its Fill hands on to Compose's Fill.
package style;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class Alignment {
    public static final DrawStyle Fill = androidx.compose.ui.graphics.drawscope.Fill.INSTANCE;
}
