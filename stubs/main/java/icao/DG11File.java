// Stands in for the renamed name of jmrtd's DG11: hands on to org.jmrtd.lds.icao.DG11File.
package icao;

import java.io.IOException;
import java.io.InputStream;

public class DG11File extends org.jmrtd.lds.icao.DG11File {
    /** tag is the data group's LDS tag (0x6B), which DG11File reads itself. */
    public DG11File(InputStream in, int tag) throws IOException {
        super(in);
    }
}
