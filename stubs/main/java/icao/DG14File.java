// Stands in for the renamed name of jmrtd's DG14: hands on to org.jmrtd.lds.icao.DG14File.
package icao;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import org.jmrtd.lds.SecurityInfo;

public class DG14File extends org.jmrtd.lds.icao.DG14File {
    public final Collection<SecurityInfo> securityInfos = getSecurityInfos();

    public DG14File(InputStream in) throws IOException {
        super(in);
    }
}
