/*
 * Immutable pairing of a page capture configuration with a delay value, where the delay defaults
 * to zero when the one-argument constructor is used.
 */
package nl.galtatia.ocr.vizcapture.api;

import androidx.annotation.Keep;

@Keep
public final class AlternativePageCaptureConfiguration {
    private final PageCaptureConfiguration alternativePageCaptureConfiguration;
    private final long captureDelay;

    public AlternativePageCaptureConfiguration(PageCaptureConfiguration alternativePageCaptureConfiguration, long captureDelay) {
        // getClass throws a NullPointerException for a null configuration, so the getter never
        // returns null.
        alternativePageCaptureConfiguration.getClass();
        this.alternativePageCaptureConfiguration = alternativePageCaptureConfiguration;
        this.captureDelay = captureDelay;
    }

    public AlternativePageCaptureConfiguration(PageCaptureConfiguration alternativePageCaptureConfiguration) {
        this(alternativePageCaptureConfiguration, 0L);
    }

    public final PageCaptureConfiguration getAlternativePageCaptureConfiguration() {
        return this.alternativePageCaptureConfiguration;
    }

    public final long getCaptureDelay() {
        return this.captureDelay;
    }
}
