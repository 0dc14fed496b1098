// Stands in for the renamed name of jmrtd's DG2: hands on to org.jmrtd.lds.icao.DG2File.
package icao;

import java.io.IOException;
import java.io.InputStream;

public class DG2File extends org.jmrtd.lds.icao.DG2File {
    public DG2File(InputStream in) throws IOException {
        super(in);
    }
}
