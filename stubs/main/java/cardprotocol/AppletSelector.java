// Stands in for the renamed name of jmrtd's READ BINARY / SELECT APDU sender:
// org.jmrtd.protocol.ReadBinaryAPDUSender, selecting an applet by AID and deselecting it (SELECT MF).
package cardprotocol;

import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.protocol.ReadBinaryAPDUSender;

import smartcard.CardStatusException;

public class AppletSelector extends ReadBinaryAPDUSender {
    public AppletSelector(net.sf.scuba.smartcards.CardService service) {
        super(service);
    }

    /** A card failure is thrown unchanged (the renamed callers declare no checked exception). */
    public void select(APDUWrapper wrapper, byte[] aid) {
        try {
            sendSelectApplet(wrapper, aid);
        } catch (CardServiceException e) {
            throw CardStatusException.rethrow(e);
        }
    }

    public void deselect() {
        try {
            sendSelectMF();
        } catch (CardServiceException e) {
            throw CardStatusException.rethrow(e);
        }
    }
}
