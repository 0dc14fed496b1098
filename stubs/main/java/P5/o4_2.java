// Stands in for a renamed androidx.core tint helper: a is a source-in colour filter of one colour
// (BlendModeColorFilterCompat with BlendModeCompat.SRC_IN).
package P5;

import android.graphics.ColorFilter;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class o4_2 {
    private o4_2() {
    }

    public static ColorFilter a(int color) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN);
    }
}
