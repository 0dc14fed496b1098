// Stands in for the renamed name of scuba's card service: net.sf.scuba.smartcards.CardService,
// taking the renamed command APDU and listener.
package smartcard;

import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.ResponseAPDU;

public abstract class CardService extends net.sf.scuba.smartcards.CardService {

    /** Opening throws no checked exception (the renamed callers declare none); a failure is thrown unchanged. */
    @Override
    public abstract void open();

    public ResponseAPDU transmit(CommandApdu command) throws CardStatusException {
        try {
            return transmit(command.toApdu());
        } catch (CardServiceException e) {
            throw CardStatusException.of(e);
        }
    }

    public void addListener(CardEvent listener) {
        addAPDUListener(listener);
    }
}
