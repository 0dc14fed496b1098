/*
 * Response pairing a check object with a report object, both stored as given and possibly null. It
 * is the payload type of the matching verification result class.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class OnfidoResponse implements OrchestrationResponse {
    private final OnfidoCheck check;
    private final OnfidoReport report;

    public OnfidoResponse(OnfidoCheck check, OnfidoReport report) {
        this.check = check;
        this.report = report;
    }

    public final OnfidoCheck getCheck() {
        return check;
    }

    public final OnfidoReport getReport() {
        return report;
    }
}
