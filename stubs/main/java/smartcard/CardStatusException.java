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

    /** The failure as this type (callers declare it where scuba throws CardServiceException), the cause kept. */
    public static CardStatusException of(CardServiceException e) {
        if (e instanceof CardStatusException) {
            return (CardStatusException) e;
        }
        CardStatusException failure = new CardStatusException(e.getMessage(), e.getSW());
        failure.initCause(e);
        return failure;
    }

    /** Throws a card failure unchanged from a member whose renamed callers declare no checked exception. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
