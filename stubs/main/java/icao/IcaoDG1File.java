// Stands in for the renamed name of jmrtd's DG1: hands on to org.jmrtd.lds.icao.DG1File.
package icao;

import java.io.IOException;
import java.io.InputStream;

public class IcaoDG1File extends org.jmrtd.lds.icao.DG1File {
    /** tag is the data group's LDS tag (0x61), which DG1File reads itself. */
    public IcaoDG1File(InputStream in, int tag) throws IOException {
        super(in);
    }
}
