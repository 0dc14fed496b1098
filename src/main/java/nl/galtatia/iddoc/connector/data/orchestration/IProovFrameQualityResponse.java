/*
 * Holds the frame-quality feedback strings of an iProov signals answer as given; the list is
 * neither copied nor checked for null.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class IProovFrameQualityResponse {
    private final List<String> feedback;

    public IProovFrameQualityResponse(List<String> feedback) {
        this.feedback = feedback;
    }

    public final List<String> getFeedback() {
        return feedback;
    }
}
