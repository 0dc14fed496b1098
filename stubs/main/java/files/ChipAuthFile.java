// Stands in for the renamed name of jmrtd's EF.CardSecurity (callers also name it lds.ChipAuthFile):
// hands on to org.jmrtd.lds.CardSecurityFile.
package files;

import java.io.IOException;
import java.io.InputStream;

import org.jmrtd.lds.CardSecurityFile;

public class ChipAuthFile extends CardSecurityFile {
    public ChipAuthFile(InputStream in) throws IOException {
        super(in);
    }
}
