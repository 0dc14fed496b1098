// Stands in for the renamed name of jmrtd's DG14: hands on to org.jmrtd.lds.icao.DG14File.
package icao;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jmrtd.lds.SecurityInfo;

public class DG14File extends org.jmrtd.lds.icao.DG14File {
    public final List<SecurityInfo> securityInfos = new ArrayList<>(getSecurityInfos());

    public DG14File(InputStream in) throws IOException {
        super(in);
    }
}
