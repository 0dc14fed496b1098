/*
 * Immutable pair of an Onfido check's status and result strings. The constructor takes status
 * before result, so swapped arguments still compile.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class OnfidoCheck {
    private final String status;
    private final String result;

    public OnfidoCheck(String status, String result) {
        this.status = status;
        this.result = result;
    }

    public final String getResult() {
        return result;
    }

    public final String getStatus() {
        return status;
    }
}
