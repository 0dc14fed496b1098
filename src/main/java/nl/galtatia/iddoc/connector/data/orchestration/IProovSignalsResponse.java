/*
 * Wraps the frame-quality part of an iProov signals answer; IProovFrameQualityResponse carries the
 * feedback strings, and nothing here rejects null.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class IProovSignalsResponse {
    private final IProovFrameQualityResponse frameQuality;

    public IProovSignalsResponse(IProovFrameQualityResponse frameQuality) {
        this.frameQuality = frameQuality;
    }

    public final IProovFrameQualityResponse getFrameQuality() {
        return frameQuality;
    }
}
