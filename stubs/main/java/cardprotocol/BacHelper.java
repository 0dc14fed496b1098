// Stands in for a renamed jmrtd PACE APDU sender: org.jmrtd.protocol.PACEAPDUSender.
package cardprotocol;

import org.jmrtd.protocol.PACEAPDUSender;

public class BacHelper extends PACEAPDUSender {
    public BacHelper(net.sf.scuba.smartcards.CardService service) {
        super(service);
    }
}
