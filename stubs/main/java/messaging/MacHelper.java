// Stands in for a renamed jmrtd EAC terminal-authentication APDU sender: org.jmrtd.protocol.EACTAAPDUSender.
package messaging;

import org.jmrtd.protocol.EACTAAPDUSender;

public class MacHelper extends EACTAAPDUSender {
    public MacHelper(net.sf.scuba.smartcards.CardService service) {
        super(service);
    }
}
