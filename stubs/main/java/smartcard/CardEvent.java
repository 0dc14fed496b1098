// Stands in for the renamed name of scuba's APDU listener: net.sf.scuba.smartcards.APDUListener.
package smartcard;

import net.sf.scuba.smartcards.APDUListener;

public interface CardEvent extends APDUListener {
}
