// Stands in for the renamed name of jmrtd's READ BINARY / SELECT APDU sender:
// org.jmrtd.protocol.ReadBinaryAPDUSender, selecting an applet by AID and deselecting it (SELECT MF).
package cardprotocol;

import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.protocol.ReadBinaryAPDUSender;

public class AppletSelector extends ReadBinaryAPDUSender {
    public AppletSelector(net.sf.scuba.smartcards.CardService service) {
        super(service);
    }

    public void select(APDUWrapper wrapper, byte[] aid) throws CardServiceException {
        sendSelectApplet(wrapper, aid);
    }

    public void deselect() throws CardServiceException {
        sendSelectMF();
    }
}
