package graphics

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * A filter that paints a drawable in this colour, keeping the drawable's shape (its alpha).
 */
fun Int.toPorterDuffColorFilter(): PorterDuffColorFilter = PorterDuffColorFilter(this, PorterDuff.Mode.SRC_IN)
