// Stands in for a renamed jmrtd EAC chip-authentication APDU sender: org.jmrtd.protocol.EACCAAPDUSender.
package cardprotocol;

import org.jmrtd.protocol.EACCAAPDUSender;

public class CryptoHelper extends EACCAAPDUSender {
    public CryptoHelper(net.sf.scuba.smartcards.CardService service) {
        super(service);
    }
}
