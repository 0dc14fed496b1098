// Stands in for a renamed jmrtd BAC APDU sender: org.jmrtd.protocol.BACAPDUSender.
package cardprotocol;

import org.jmrtd.protocol.BACAPDUSender;

public class ApduHelper extends BACAPDUSender {
    public ApduHelper(net.sf.scuba.smartcards.CardService service) {
        super(service);
    }
}
