// Kotlin stdlib (renamed): the last element of a stepped int progression, kotlin.internal's
// getProgressionLastElement.
package app.torrovia;

import kotlin.internal.ProgressionUtilKt;

public final class IndexMath {
    private IndexMath() {
    }

    public static int lastIndex(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
