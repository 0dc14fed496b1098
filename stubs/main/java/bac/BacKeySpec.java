// Stands in for the renamed name of jmrtd's BAC key (also named card.BacKeySpec): hands on to
// org.jmrtd.BACKey.
package bac;

import org.jmrtd.BACKey;

public class BacKeySpec extends BACKey {
    public BacKeySpec(String documentNumber, String dateOfBirth, String dateOfExpiry) {
        super(documentNumber, dateOfBirth, dateOfExpiry);
    }
}
