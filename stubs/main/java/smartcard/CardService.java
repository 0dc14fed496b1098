// Stands in for the renamed name of scuba's card service: net.sf.scuba.smartcards.CardService,
// taking the renamed command APDU and listener.
package smartcard;

import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.ResponseAPDU;

public abstract class CardService extends net.sf.scuba.smartcards.CardService {

    public ResponseAPDU transmit(CommandApdu command) throws CardServiceException {
        return transmit(command.toApdu());
    }

    public void addListener(CardEvent listener) {
        addAPDUListener(listener);
    }
}
