// Stands in for the renamed name of jmrtd's CAN key (callers also name it Db.CanKeySpec): hands on
// to org.jmrtd.PACEKeySpec with the CAN key reference.
package card;

import org.jmrtd.PACEKeySpec;
import org.jmrtd.PassportService;

public class CanKeySpec extends PACEKeySpec {
    public CanKeySpec(String can) {
        super(can, PassportService.CAN_PACE_KEY_REFERENCE);
    }
}
