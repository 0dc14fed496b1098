// Stands in for a renamed jmrtd active-authentication APDU sender: org.jmrtd.protocol.AAAPDUSender.
package cardprotocol;

import org.jmrtd.protocol.AAAPDUSender;

public class ChipInfoHelper extends AAAPDUSender {
    public ChipInfoHelper(net.sf.scuba.smartcards.CardService service) {
        super(service);
    }
}
