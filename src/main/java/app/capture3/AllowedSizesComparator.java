/*
 * Sorts page metrics by a single flag: a side counts as unrestricted when its allowed MRZ sizes
 * are null or empty. BooleanOrder.compareBooleans decides which flag sorts first.
 */
package app.capture3;

import app.torrovia.BooleanOrder;

import java.util.Comparator;

import nl.galtatia.ocr.vizcapture.api.MRZSize;
import nl.galtatia.ocr.vizcapture.api.PageMetrics;

// Orders page metrics by whether they leave the allowed MRZ sizes unrestricted.
public final class AllowedSizesComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        MRZSize[] firstSizes = ((PageMetrics) first).getAllowedMRZSizes();
        // Null and an empty array are treated the same.
        Boolean firstUnrestricted = firstSizes == null || firstSizes.length == 0;
        MRZSize[] secondSizes = ((PageMetrics) second).getAllowedMRZSizes();
        return BooleanOrder.compareBooleans(firstUnrestricted, secondSizes == null || secondSizes.length == 0);
    }
}
