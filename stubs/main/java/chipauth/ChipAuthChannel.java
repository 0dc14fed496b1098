// Stands in for the renamed name of jmrtd's EAC chip-authentication APDU sender over a read's card
// connection: hands on to org.jmrtd.protocol.EACCAAPDUSender with the connection's service.
package chipauth;

import card.CardConnection;

import org.jmrtd.protocol.EACCAAPDUSender;

public class ChipAuthChannel extends EACCAAPDUSender {
    public ChipAuthChannel(CardConnection connection) {
        super(connection.service);
    }
}
