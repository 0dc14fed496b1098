// Stands in for the renamed name of jmrtd's DG15 (callers also name it datagroups.ActiveAuthKeyFile): hands on to org.jmrtd.lds.icao.DG15File.
package icao;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

public class DG15File extends org.jmrtd.lds.icao.DG15File {
    public final PublicKey publicKey;

    public DG15File(InputStream in) throws IOException {
        super(in);
        publicKey = getPublicKey();
    }
}
