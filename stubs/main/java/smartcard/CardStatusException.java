// Stands in for the renamed name of scuba's card service exception (callers also name it
// apdu.CardStatusException, smartcards.CardStatusException, transport.CardStatusException): hands
// on to net.sf.scuba.smartcards.CardServiceException, its status word as the field sw.
package smartcard;

import net.sf.scuba.smartcards.CardServiceException;

public class CardStatusException extends CardServiceException {
    public final int sw;

    public CardStatusException(String message, int sw) {
        super(message, sw);
        this.sw = sw;
    }

    public CardStatusException(String message, Throwable cause) {
        super(message, cause);
        this.sw = getSW();
    }
}
