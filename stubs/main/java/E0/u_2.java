// Stands in for Compose foundation's Android overscroll effect (renamed): inert, draws nothing.
package E0;

import android.content.Context;

public final class u_2 {
    public u_2(Context context, f2.c_2 density, long glowColor, Object drawPadding) {
    }
}
