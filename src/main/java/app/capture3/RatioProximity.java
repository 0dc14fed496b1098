package app.capture3;

import nl.galtatia.ocr.vizcapture.api.PageMetrics;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders page metrics by how close their page's aspect ratio lies to the measured ratio, the
 * closest first.
 */
public final class RatioProximity implements IdleStep {
    public final double ratio;

    public RatioProximity(double ratio) {
        this.ratio = ratio;
    }

    @Override
    public final Object l(Object first, Object second) {
        double firstDistance = Math.abs(((PageMetrics) first).getSpecAspectRatio$base_core() - ratio);
        double secondDistance = Math.abs(((PageMetrics) second).getSpecAspectRatio$base_core() - ratio);
        return ComparisonsKt.compareValues(firstDistance, secondDistance);
    }
}
